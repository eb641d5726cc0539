// Stand-in for the UMP consent SDK's UserMessagingPlatform: the consent information
// (StoredConsentInformation), and the consent form load, which answers on the main thread with a
// form when the last update found one available, or with a FormError when none is.
package com.google.android.ump;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return new StoredConsentInformation(context);
    }

    public static void loadConsentForm(Context context, final OnConsentFormLoadSuccessListener onLoaded,
            final OnConsentFormLoadFailureListener onFailed) {
        final Context appContext = context.getApplicationContext();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (new StoredConsentInformation(appContext).isConsentFormAvailable()) {
                    onLoaded.onConsentFormLoadSuccess(new ConsentForm(appContext));
                } else {
                    onFailed.onConsentFormLoadFailure(
                            new FormError(FormError.ErrorCode.INVALID_OPERATION, "No available form can be built."));
                }
            }
        });
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm consentForm);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }
}
