/*
 * Binder interface with a single notifyReady callback.
 */
package app.ads.client;

import android.os.IInterface;

public interface AdsCallback extends IInterface {
    void notifyReady();
}
