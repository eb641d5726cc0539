// Stand-in for the UMP consent SDK's ConsentInformation.OnConsentInfoUpdateSuccessListener.
package p5;

public interface e_2 {
    void onConsentInfoUpdateSuccess();
}
