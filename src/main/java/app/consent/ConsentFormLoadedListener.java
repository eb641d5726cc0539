/*
 * Handles a consent form that loaded (kind 19) by reading the owning ConsentManager's consent
 * status. It shows the form over that manager's activity only while the status is REQUIRED, and
 * passes itself to a ConsentFormDismissListener for the dismissal.
 */
package app.consent;

import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation.ConsentStatus;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Kind 19: the consent form has loaded; it is shown only while consent is required (a form stays
 * available once consent is obtained). Its dismissal is handled by ConsentFormDismissListener,
 * which reads the owner from it.
 */
public final class ConsentFormLoadedListener implements UserMessagingPlatform.OnConsentFormLoadSuccessListener {
    public final int kind;
    /**
     * For kind 19 this must be a ConsentManager, because the load callback casts it to read
     * consentInformation and activity.
     */
    public final Object owner;

    public ConsentFormLoadedListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
        switch (kind) {
            case 19:
                // Any other status, such as obtained, not required or unknown, leaves the loaded
                // form unshown.
                if (((ConsentManager) owner).consentInformation.getConsentStatus() != ConsentStatus.REQUIRED)
                    break;
                Log.d(ConsentManager.TAG, "onConsentFormLoadSuccess: show consent form.");
                consentForm.show(((ConsentManager) owner).activity, new ConsentFormDismissListener(this));
                break;
            default:
                break;
        }
    }
}
