/*
 * Receives the answer to a notification permission request, logs the kind and whether permission
 * was granted, and then finishes the activity, so a denial closes the screen just as a grant does.
 */
package callbacks;

import android.app.Activity;
import android.util.Log;

import androidx.activity.result.ActivityResultCallback;

/**
 * Answer to the notification permission request of a notification screen (kind 17 the time
 * screen, 18 the rationale screen): the answer is logged and the screen closes.
 */
public final class PermissionResultCallback implements ActivityResultCallback<Boolean> {
    public final int kind;
    public final Activity activity;

    public PermissionResultCallback(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Boolean granted) {
        Log.d("QRS_PermissionResult", "kind=" + kind + " POST_NOTIFICATIONS granted=" + granted);
        activity.finish();
    }
}
