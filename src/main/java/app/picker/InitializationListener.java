/*
 * Completion callback for ad initialisation; it only logs under AdBannerLoader's tag and changes
 * no state.
 */
package app.picker;

import android.util.Log;

import ads.OnInitializationCompleteListener;

/**
 * Told once the ad settings have been initialised.
 */
public final class InitializationListener implements OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete() {
        Log.d(AdBannerLoader.TAG, "  MyMobileAd.initialize() onInitializationComplete()");
    }
}
