// Stand-in for the UMP consent SDK's UserMessagingPlatform.OnConsentFormLoadFailureListener.
package p5;

public interface j_2 {
    void onConsentFormLoadFailure(h_2 formError);
}
