// Stand-in for the Google Mobile Ads SDK's initialisation callback: the settings proxy calls it
// when initialisation has finished, and it tells the settings manager.
package app.ads.client;

public final class AdsInitCallback {
    public final AdsSettingsManager manager;

    public AdsInitCallback(AdsSettingsManager manager) {
        this.manager = manager;
    }

    public void onInitialized() {
        manager.onInitialized();
    }
}
