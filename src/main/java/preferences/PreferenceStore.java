/*
 * Reads the same private preferences file the time screen writes, keyed like
 * PERFERENCES_WEEKDAY_0. It also serves as a permission-result callback that only logs the outcome
 * and stores nothing.
 */
package preferences;

import android.content.Context;
import android.util.Log;

import androidx.activity.result.ActivityResultCallback;

/**
 * Reads the notification settings file; as an activity-result callback it logs the answer to a
 * permission request.
 */
public final class PreferenceStore implements ActivityResultCallback<Boolean> {
    private static final String FILE = "com.qrs.preference_file_keyShopping List";

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getBoolean(key, defaultValue);
    }

    @Override
    public final void onActivityResult(Boolean granted) {
        Log.d("QRS_PreferenceStore", "onActivityResult: granted=" + granted);
    }
}
