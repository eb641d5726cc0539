// Stand-in for the UMP consent SDK's UserMessagingPlatform.OnConsentFormLoadSuccessListener.
package p5;

public interface i_2 {
    void onConsentFormLoadSuccess(c_2 consentForm);
}
