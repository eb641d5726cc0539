/*
 * Fills the format with String.format, so the arguments must fit the format, then logs at debug
 * level under one fixed tag.
 */
package logging;

import android.util.Log;

/**
 * Debug log of the notification screens: the message is a format string filled with the arguments.
 */
public abstract class Logger {
    public static final String TAG = "QRS_Logger";

    public static void log(String format, Object... args) {
        Log.d(TAG, String.format(format, args));
    }
}
