package util;

/**
 * Shared log tag of the notification code.
 */
public abstract class Utils {
    public static final String TAG = "QRS_Utils";
}
