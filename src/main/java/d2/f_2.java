package d2;

import android.util.Log;

import app.consent.ConsentFormDismissListener;
import app.consent.ConsentManager;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation.ConsentStatus;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Kind 19: the consent form has loaded; it is shown only while consent is required (a form stays
 * available once consent is obtained). Its dismissal is handled by ConsentFormDismissListener,
 * which reads the owner from b.
 */
public final class f_2 implements UserMessagingPlatform.OnConsentFormLoadSuccessListener {
    public final int a;
    public final Object b;

    public f_2(Object owner, int kind) {
        this.a = kind;
        this.b = owner;
    }

    @Override
    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
        switch (a) {
            case 19:
                if (((ConsentManager) b).consentInformation.getConsentStatus() != ConsentStatus.REQUIRED)
                    break;
                Log.d(ConsentManager.TAG, "onConsentFormLoadSuccess: show consent form.");
                consentForm.show(((ConsentManager) b).activity, new ConsentFormDismissListener(this));
                break;
            default:
                break;
        }
    }
}
