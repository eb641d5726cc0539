package util;

/**
 * Shared log tag of the notification code.
 */
public final class Utils {
    public static final String TAG = "QRS_Utils";
}
