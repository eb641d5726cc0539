/*
 * A plain holder whose context is fixed at construction; TAG is a public constant for log
 * messages.
 */
package notification;

import android.content.Context;

/**
 * Holds the context through which the notification settings file is read and written.
 */
public final class AppSettings {
    public static final String TAG = "QRS_AppSettings";
    public final Context context;

    public AppSettings(Context context) {
        this.context = context;
    }
}
