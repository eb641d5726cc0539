// Stand-in for the UMP consent SDK's ConsentForm. The real form is a dialog in which the user
// chooses, and it writes the choices as TCF strings (IABTCF_*) into the default preferences; here
// no one chooses, so the strings already stored there are the user's answer. show() records the
// consent as obtained and reports the dismissal, with no error, on the main thread.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class ConsentForm {
    private final Context context;

    ConsentForm(Context context) {
        this.context = context;
    }

    /**
     * The activity is not used and no dialog appears, while the real form shows its dialog over
     * it.
     */
    public void show(Activity activity, final OnConsentFormDismissedListener onDismissed) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                StoredConsentInformation.obtained(context);
                onDismissed.onConsentFormDismissed(null);
            }
        });
    }

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
