package r6;

import android.util.Log;

import app.consent.ConsentManager;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Kind 19: the consent form could not be loaded; the error is logged.
 */
public final class c_2 implements UserMessagingPlatform.OnConsentFormLoadFailureListener {
    public final int a;
    public final Object b;

    public c_2(Object owner, int kind) {
        this.a = kind;
        this.b = owner;
    }

    @Override
    public void onConsentFormLoadFailure(FormError formError) {
        switch (a) {
            case 19:
                Log.d(ConsentManager.TAG, "onConsentFormLoadFailure: errorCode=" + formError.getErrorCode()
                        + ", message=" + formError.getMessage());
                break;
            default:
                break;
        }
    }
}
