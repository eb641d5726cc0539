package androidx.lifecycle;

import android.content.Context;

/**
 * Holds nothing of its own; f() stores a consent flag.
 */
public final class e0_2 {
    /**
     * Writes the boolean under key into the consent preferences file, where every reader of the
     * consent flags reads them.
     */
    public static void f(Context context, String key, boolean value) {
        context.getSharedPreferences("com.acme.preference_file_keyQR Scanner", 0).edit()
                .putBoolean(key, value).apply();
    }
}
