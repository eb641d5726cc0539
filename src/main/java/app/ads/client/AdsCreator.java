/*
 * Factory interface through which client code asks an ads implementation for managers, loaders,
 * views and helpers. Most methods take an IObjectWrapper around the caller's context or activity,
 * and the AdManagerProxy-returning ones add an AdRequestParcel and a String. AdOverlayTask calls
 * getPreloadedInfo, and OutOfContextTesterTask calls createOutOfContextTesterInProcess.
 */
package app.ads.client;

import android.os.IInterface;

import app.wrapper.IObjectWrapper;

import com.google.android.gms.internal.ads.zzbfs;
import com.google.android.gms.internal.ads.zzbkh;
import com.google.android.gms.internal.ads.zzbkk;
import com.google.android.gms.internal.ads.zzbox;
import com.google.android.gms.internal.ads.zzbso;
import com.google.android.gms.internal.ads.zzbsv;
import com.google.android.gms.internal.ads.zzbwp;
import com.google.android.gms.internal.ads.zzbzk;

public interface AdsCreator extends IInterface {
    zzbfs createNativeAdView(IObjectWrapper iObjectWrapper, IObjectWrapper iObjectWrapper2);

    AdManagerProxy createBannerAdManager(IObjectWrapper iObjectWrapper, AdRequestParcel adRequestParcel, String str, zzbox zzbox, int i);

    AdManagerProxy createInterstitialAdManagerLite(IObjectWrapper iObjectWrapper, AdRequestParcel adRequestParcel, String str, int i);

    AdManagerProxy createInterstitialAdManager(IObjectWrapper iObjectWrapper, AdRequestParcel adRequestParcel, String str, zzbox zzbox, int i);

    zzbwp createNativeAdLoader(IObjectWrapper iObjectWrapper, String str, zzbox zzbox, int i);

    AdManagerProxy createRewardedAdManager(IObjectWrapper iObjectWrapper, AdRequestParcel adRequestParcel, String str, zzbox zzbox, int i);

    /**
     * OutOfContextTesterTask passes 233702000 here, the same int that
     * OutOfContextTesterCreatorProxy writes as its version code.
     */
    OutOfContextTester createOutOfContextTesterInProcess(IObjectWrapper iObjectWrapper, zzbox zzbox, int i);

    NativeAdLoader createAppOpenAdManager(IObjectWrapper iObjectWrapper, String str, zzbox zzbox, int i);

    zzbso createAdOverlay(IObjectWrapper iObjectWrapper, zzbox zzbox, int i);

    zzbzk createAdInspector(IObjectWrapper iObjectWrapper, zzbox zzbox, int i);

    zzbkk createRewardedVideoAd(IObjectWrapper iObjectWrapper, zzbox zzbox, int i, zzbkh zzbkh);

    AdsSettingsProxy getMobileAdsSettings(IObjectWrapper iObjectWrapper, int i);

    /**
     * The only method here without an int argument; AdOverlayTask passes its Activity wrapped in
     * an ObjectWrapper.
     */
    zzbsv getPreloadedInfo(IObjectWrapper iObjectWrapper);
}
