/*
 * Binder interface for five ad lifecycle callbacks; onAdImpression receives an AdErrorParcel.
 */
package app.ads.client;

import android.os.IInterface;

public interface AdListenerCallback extends IInterface {
    void onAdClicked();

    void onAdClosed();

    void onAdImpression(AdErrorParcel adErrorParcel);

    void onAdLeftApp();

    void onAdLoaded();
}
