// Stand-in for the UMP consent SDK's ConsentForm.OnConsentFormDismissedListener.
package p5;

public interface b_2 {
    void a();
}
