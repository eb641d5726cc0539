// Stand-in for the UMP consent SDK's ConsentForm. The real form is a dialog in which the user
// chooses, and it writes the choices as TCF strings (IABTCF_*) into the default preferences; here
// no one chooses, so the strings already stored there are the user's answer. show() records the
// consent as obtained and reports the dismissal on the main thread.
package p5;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.consent_sdk.zzbb;

public final class c_2 {
    private final Context context;

    public c_2(Context context) {
        this.context = context;
    }

    public void show(Activity activity, final b_2 onDismissed) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                zzbb.obtained(context);
                onDismissed.a();
            }
        });
    }
}
