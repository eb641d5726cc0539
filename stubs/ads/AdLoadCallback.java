// Stand-in for the Google Mobile Ads SDK's AdRequest, built from its builder
// (app.handlers.ConsentFormController kind 23) and passed to AdView.loadAd.
package ads;

public final class AdLoadCallback {
    public final Object builder;

    public AdLoadCallback(Object builder) {
        this.builder = builder;
    }
}
