/*
 * Keeps the context for notification work and reports whether the app may post notifications.
 */
package notification;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * The reminder notification's context, and whether the user lets the app post notifications.
 */
public final class MyNotification {
    public static final String TAG = "QRS_MyNotification";
    public final Context context;

    public MyNotification(Context context) {
        this.context = context;
    }

    /**
     * Asks the system on each call instead of caching the answer, so a change the user makes in
     * settings shows on the next call.
     */
    public boolean isNotificationEnabled() {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
