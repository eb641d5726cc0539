// Stand-in for the UMP consent SDK's ConsentInformation.OnConsentInfoUpdateFailureListener.
package p5;

public interface d_2 {
    void onConsentInfoUpdateFailure(h_2 formError);
}
