// Stand-in for the Google Mobile Ads SDK's settings manager (MobileAdsSettingManager): one per
// process; holds the request configuration, the settings proxy and the initialisation state, and
// tells the queued listeners once initialisation has finished.
package app.ads.client;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzcat;

import java.util.ArrayList;

import ads.MaxAdContentRating;
import ads.OnInitializationCompleteListener;
import ads.RequestConfiguration;

public final class AdsSettingsManager {
    private static AdsSettingsManager instance;

    public final Object configurationLock = new Object();
    public final Object stateLock = new Object();
    public RequestConfiguration requestConfiguration =
            new RequestConfiguration(-1, -1, null, new ArrayList<String>(), MaxAdContentRating.DEFAULT);
    public AdsSettingsProxy proxy;
    public boolean initializing;
    public boolean initialized;
    public final ArrayList<OnInitializationCompleteListener> listeners =
            new ArrayList<OnInitializationCompleteListener>();

    public static synchronized AdsSettingsManager getInstance() {
        if (instance == null) {
            instance = new AdsSettingsManager();
        }
        return instance;
    }

    public boolean getStatus() {
        synchronized (stateLock) {
            return initialized;
        }
    }

    /**
     * Ignores the context and builds a local proxy; the SDK's manager obtains its settings service
     * through the context.
     */
    public void ensureProxy(Context context) {
        if (proxy == null) {
            proxy = new AdsSettingsProxy();
        }
    }

    public void initializeNow(Context context) {
        try {
            proxy.initialize();
        } catch (RemoteException e) {
            zzcat.zzk("MobileAdsSettingManager initialization failed", e);
        }
    }

    void onInitialized() {
        ArrayList<OnInitializationCompleteListener> waiting;
        synchronized (stateLock) {
            initializing = false;
            initialized = true;
            waiting = new ArrayList<OnInitializationCompleteListener>(listeners);
            listeners.clear();
        }
        for (OnInitializationCompleteListener listener : waiting) {
            listener.onInitializationComplete();
        }
    }
}
