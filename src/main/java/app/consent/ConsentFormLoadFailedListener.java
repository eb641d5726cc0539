/*
 * Handles a consent form that failed to load: for kind 19 it logs the error code and message under
 * ConsentManager's tag, and every other kind ignores the failure.
 */
package app.consent;

import android.util.Log;

import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Kind 19: the consent form could not be loaded; the error is logged.
 */
public final class ConsentFormLoadFailedListener implements UserMessagingPlatform.OnConsentFormLoadFailureListener {
    public final int kind;
    /**
     * Held for the caller; the failure callback never reads it.
     */
    public final Object owner;

    public ConsentFormLoadFailedListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onConsentFormLoadFailure(FormError formError) {
        switch (kind) {
            case 19:
                Log.d(ConsentManager.TAG, "onConsentFormLoadFailure: errorCode=" + formError.getErrorCode()
                        + ", message=" + formError.getMessage());
                break;
            // Kinds other than 19 end here and do nothing.
            default:
                break;
        }
    }
}
