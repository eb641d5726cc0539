// Stand-in for the Google Mobile Ads SDK's initialisation task (kind 0 and 1: the two background
// executors); both run the same initialisation.
package app.ads.client;

import android.content.Context;

public final class AdsInitRunnable implements Runnable {
    public final AdsSettingsManager manager;
    public final Context context;
    public final int kind;

    public AdsInitRunnable(AdsSettingsManager manager, Context context, int kind) {
        this.manager = manager;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        manager.initializeNow(context);
    }
}
