// Stand-in for the Google Mobile Ads SDK's settings binder (IMobileAdsSettingManager): reports
// initialisation to its listener.
package app.ads.client;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbou;

public final class AdsSettingsProxy {
    public AdsInitCallback initListener;

    public void setRequestConfiguration(RequestConfigurationParcel parcel) throws RemoteException {
    }

    public void setInitListener(AdsInitCallback listener) throws RemoteException {
        initListener = listener;
    }

    public void registerAdapterCreator(zzbou creator) throws RemoteException {
    }

    public void initialize() throws RemoteException {
        if (initListener != null) {
            initListener.onInitialized();
        }
    }
}
