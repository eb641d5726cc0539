// Stand-in for the Google Mobile Ads SDK's settings binder (IMobileAdsSettingManager): keeps the
// request configuration and adapter creator, and reports initialisation to its listener.
package app.ads.client;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbou;

public final class AdsSettingsProxy {
    public RequestConfigurationParcel requestConfiguration;
    public AdsInitCallback initListener;
    public zzbou adapterCreator;

    public void setRequestConfiguration(RequestConfigurationParcel parcel) throws RemoteException {
        requestConfiguration = parcel;
    }

    public void setInitListener(AdsInitCallback listener) throws RemoteException {
        initListener = listener;
    }

    public void registerAdapterCreator(zzbou creator) throws RemoteException {
        adapterCreator = creator;
    }

    public void initialize() throws RemoteException {
        if (initListener != null) {
            initListener.onInitialized();
        }
    }
}
