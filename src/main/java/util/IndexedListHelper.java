/*
 * A guard to call before using API 31 features; on API 30 it throws with the message "Needs API
 * 31, found 30".
 */
package util;

import android.os.Build;

public abstract class IndexedListHelper {
    // Throws below API 31, where EdgeEffect has no attribute-set constructor.
    public static void ensureSupported() {
        if (Build.VERSION.SDK_INT < 31) {
            throw new UnsupportedOperationException("Needs API 31, found " + Build.VERSION.SDK_INT);
        }
    }
}
