/*
 * Stores consent flags as booleans in one private SharedPreferences file; apply() writes
 * asynchronously, so the call returns before the value reaches disk.
 */
package app.consent;

import android.content.Context;

/**
 * Writes the consent flags.
 */
public abstract class ConsentPreferences {
    /**
     * Writes the boolean under key into the consent preferences file, where every reader of the
     * consent flags reads them.
     */
    public static void putBoolean(Context context, String key, boolean value) {
        context.getSharedPreferences("com.acme.preference_file_keyQR Scanner", Context.MODE_PRIVATE).edit()
                .putBoolean(key, value).apply();
    }
}
