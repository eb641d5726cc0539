/*
 * Places a banner ad view in the activity's R.id.ll_adview layout after consent checks, then
 * requests its load. loadAdBanner builds the view, reads the ad unit id from a string resource,
 * stores a fresh request configuration in the shared AdsSettingsManager singleton, and starts
 * initialization when no caller has yet. Two locks on that singleton guard its state:
 * configurationLock for the configuration and proxy, and stateLock for the initializing and
 * initialized flags and the listener list. The load is requested right away, whether or not
 * initialization has finished.
 */
package app.picker;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;
import android.widget.LinearLayout;

import ads.AdLoadCallback;
import ads.AdSize;
import ads.AdView;
import ads.MaxAdContentRating;
import ads.RequestConfiguration;

import com.ralsatec.shoppinglist7.R;
import com.google.android.gms.internal.ads.zzbci;
import com.google.android.gms.internal.ads.zzbdz;
import com.google.android.gms.internal.ads.zzbou;
import com.google.android.gms.internal.ads.zzcai;
import com.google.android.gms.internal.ads.zzcat;

import androidx.appcompat.app.AppCompatActivity;

import app.consent.ConsentManager;
import app.consent.ResourceUtils;

import app.ads.client.AdsContext;
import app.ads.client.AdsInitCallback;
import app.ads.client.AdsInitRunnable;
import app.ads.client.AdsSettingsManager;
import app.ads.client.AdsSettingsProxy;
import app.ads.client.RequestConfigurationParcel;

import app.handlers.ConsentFormController;

import java.util.ArrayList;

public final class AdBannerLoader
{
	public static final String TAG = "APP_" + AdBannerLoader.class.getSimpleName();

	/**
	 * Returns null when consent denies ads or the layout has no R.id.ll_adview. Otherwise it adds
	 * a banner to R.id.ll_adview, starts SDK initialization at most once, and begins loading.
	 */
	public static AdView loadAdBanner(AppCompatActivity hostActivity, String adViewName)
	{
		boolean canShowAds = ConsentManager.canShowAds(hostActivity);

		if (!canShowAds)
		{
			Log.e(TAG, "  MyMobileAd.initialize() canShowMyAD=false, so return null in this function. will not show AD");
			return null;
		}
		Log.d(TAG, "  MyMobileAd.initialize() canShowMyAD=true, pass the UMP consent condition.");

		LinearLayout linearLayout = (LinearLayout)hostActivity.findViewById(R.id.ll_adview);
		if (linearLayout == null)
		{
			Log.e(TAG, (new StringBuilder()).append("MyMobileAd.initialize(): can not find the layout id=2131296596").
					toString());
			return null;
		}
		else
		{

			Log.d(TAG, (new StringBuilder()).append("  MyMobileAd.initialize() found the layout form the input id=2131296596").
					toString());
		}
		canShowAds = ConsentManager.canShowAds(hostActivity);
		if (!canShowAds)
		{
			Log.e(TAG, "  MyMobileAd.initialize() canShowMyAD=false, so return null in this function. will not show AD");
			return null;
		}
		Log.d(TAG, "  MyMobileAd.initialize() canShowMyAD=true, pass the UMP consent condition.");
		// Orientation 1 is vertical, and -2 in both dimensions is WRAP_CONTENT, so the banner
		// takes only its own size.
		linearLayout.setOrientation(1);
		android.widget.LinearLayout.LayoutParams layoutParams = new android.widget.LinearLayout.LayoutParams(-2, -2);
		final AdView adView = new AdView(hostActivity);
		adView.setAdSize(AdSize.BANNER);
		Context base = hostActivity.getBaseContext();
		// The ad unit id comes from a string resource named SS_ plus adViewName, e.g. "main" gives
		// SS_main; when no such resource exists, getIdentifier returns 0 and getString then throws
		// Resources.NotFoundException.
		String adUnit = "SS_".concat(adViewName);
		int ResId = ResourceUtils.zero;

		String adUnitId = base.getResources().getString(ResId = base.getResources().getIdentifier(adUnit, "string", base.getPackageName()));
		Log.d(TAG, "getStringResource adUnit : " + adUnitId);
		adView.setAdUnitId(adUnitId);
		adView.setLayoutParams(layoutParams);
		linearLayout.addView(adView);

		ConsentFormController delay = new ConsentFormController(23);
		AdLoadCallback loadCallback = new AdLoadCallback(delay);
		ArrayList arrayList = new ArrayList();
		MaxAdContentRating maxRating;
		maxRating = MaxAdContentRating.DEFAULT;
		// Both tags are -1 and the content list is empty; the checks below treat -1 as a tag that
		// is not set.
		RequestConfiguration requestConfiguration = new RequestConfiguration(-1, -1, (String) null, arrayList, maxRating);

		// store the request configuration and forward it to an already created proxy
		AdsSettingsManager settingsManager = AdsSettingsManager.getInstance();
		synchronized (settingsManager.configurationLock)
		{
			RequestConfiguration previousConfiguration = settingsManager.requestConfiguration;
			settingsManager.requestConfiguration = requestConfiguration;
			AdsSettingsProxy proxy = settingsManager.proxy;
			// The new configuration is sent only when a proxy already exists and the configuration
			// being replaced had either tag set; otherwise it just stays stored, where the
			// initialization step below reads it.
			if (proxy != null && (previousConfiguration.childDirectedTag != -1 || previousConfiguration.underAgeTag != -1))
			{
				try
				{
					proxy.setRequestConfiguration(new RequestConfigurationParcel(requestConfiguration));
				}
				catch (RemoteException e)
				{
					zzcat.zzh("Unable to set request configuration parcel.", e);
				}
			}
		}

		Context initContext = hostActivity.getBaseContext();
		InitializationListener initializationListener = new InitializationListener();
		AdsSettingsManager initManager = AdsSettingsManager.getInstance();
		// The decision is taken under stateLock but the work runs after leaving it, so concurrent
		// callers see initializing already true and only queue their listener.
		boolean startInitialization = false;
		synchronized (initManager.stateLock)
		{
			if (initManager.initializing)
			{
				initManager.listeners.add(initializationListener);
			}
			else if (!initManager.initialized)
			{
				initManager.initializing = true;
				initManager.listeners.add(initializationListener);
				startInitialization = true;
			}
			else
			{
				initManager.getStatus();
			}
		}
		if (startInitialization)
		{
			// Only the caller that starts initialization reaches this null check.
			if (initContext == null)
			{
				throw new IllegalArgumentException("Context cannot be null.");
			}
			synchronized (initManager.configurationLock)
			{
				try
				{
					// A RemoteException from proxy setup is logged, and the steps after this try
					// block still run.
					initManager.ensureProxy(initContext);
					initManager.proxy.setInitListener(new AdsInitCallback(initManager));
					initManager.proxy.registerAdapterCreator(new zzbou());
					RequestConfiguration currentConfiguration = initManager.requestConfiguration;
					if (currentConfiguration.childDirectedTag != -1 || currentConfiguration.underAgeTag != -1)
					{
						try
						{
							initManager.proxy.setRequestConfiguration(new RequestConfigurationParcel(currentConfiguration));
						}
						catch (RemoteException e)
						{
							zzcat.zzh("Unable to set request configuration parcel.", e);
						}
					}
				}
				catch (RemoteException e)
				{
					zzcat.zzk("MobileAdsSettingManager initialization failed", e);
				}
				zzbci.zza(initContext);
				// Two flag pairs pick a background executor, passing 0 or 1 to AdsInitRunnable;
				// when neither pair is true, initialization runs synchronously on the thread that
				// called loadAdBanner, with configurationLock still held.
				if ((Boolean) zzbdz.zza.zze() && (Boolean) AdsContext.INSTANCE.flags.zzb(zzbci.zzkl))
				{
					zzcat.zze("Initializing on bg thread");
					zzcai.zza.execute(new AdsInitRunnable(initManager, initContext, 0));
				}
				else if ((Boolean) zzbdz.zzb.zze() && (Boolean) AdsContext.INSTANCE.flags.zzb(zzbci.zzkl))
				{
					zzcai.zzb.execute(new AdsInitRunnable(initManager, initContext, 1));
				}
				else
				{
					zzcat.zze("Initializing on calling thread");
					initManager.initializeNow(initContext);
				}
			}
		}

		// The load is requested without waiting for initialization, which may still be running on
		// an executor.
		adView.loadAd(loadCallback);
		return adView;
	}
}
