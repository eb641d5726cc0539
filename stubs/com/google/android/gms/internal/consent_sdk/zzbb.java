// Stand-in for the UMP consent SDK's consent form loader (zzbb): answers on the main thread with
// a form when the last update found one available, or with a FormError when none is.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public final class zzbb {
    private final Context context;

    zzbb(Context context) {
        this.context = context.getApplicationContext();
    }

    public void zzb(final UserMessagingPlatform.OnConsentFormLoadSuccessListener onLoaded,
            final UserMessagingPlatform.OnConsentFormLoadFailureListener onFailed) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (new zzl(context).isConsentFormAvailable()) {
                    onLoaded.onConsentFormLoadSuccess(new ConsentForm(context));
                } else {
                    onFailed.onConsentFormLoadFailure(new FormError(3, "No available form can be built."));
                }
            }
        });
    }

    public static void obtained(Context context) {
        zzl.status = com.google.android.ump.ConsentInformation.ConsentStatus.OBTAINED;
        zzl.store(context, zzl.status);
    }
}
