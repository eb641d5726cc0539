// Stand-in for the Google Mobile Ads SDK's OnInitializationCompleteListener: told once the ad
// settings have been initialised.
package ads;

public interface OnInitializationCompleteListener {
    /**
     * Takes no InitializationStatus, unlike the SDK's listener.
     */
    void onInitializationComplete();
}
