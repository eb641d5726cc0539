package A1;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * The reminder's notification channel (API 26 and later): b() builds channel "my_channel_id",
 * o() gives it its description before the caller registers it.
 */
public abstract class e {
    public static NotificationChannel b() {
        return new NotificationChannel("my_channel_id", "Shopping List", NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void o(NotificationChannel channel) {
        channel.setDescription("Groceries not yet marked");
    }
}
