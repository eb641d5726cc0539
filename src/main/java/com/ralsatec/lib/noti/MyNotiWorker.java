/*
 * Background job that posts at most one reminder a day counting groceries not yet marked. Each run
 * bumps a debug counter, then passes three gates read from the shared preference file: no
 * notification dated today, today's weekday enabled, and the current hour at or past the saved
 * hour. Past all three it may open notification settings, creates the channel on newer Android,
 * counts unmarked items with a blocking Room query, posts, and stores the post time, which closes
 * the first gate for the rest of the day.
 */
package com.ralsatec.lib.noti;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import androidx.work.ListenableWorker.Result;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Log;

import androidx.room.util.DBUtil;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.ralsatec.shoppinglist7.R;
import com.ralsatec.shoppinglist7.ShoppingListActivity;
import com.ralsatec.shoppinglist7.database.AppDatabase;
import com.ralsatec.shoppinglist7.database.AppDatabase_Impl;

import dao.QueryBlock;

import app.food.GroceriesItem;

import notification.AppSettings;
import notification.MyNotification;

import util.DateUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MyNotiWorker extends Worker {

    public final Context ctx;

    public MyNotiWorker(Context context, WorkerParameters params) {
        super(context, params);
        ctx = context;
    }

    /**
     * Runs synchronously on WorkManager's background thread, which is why the blocking commits and
     * database query below can run here.
     */
    @Override
    public final Result doWork() {

        // [01] save for debug
        SharedPreferences prefs = ctx.getSharedPreferences("com.qrs.preference_file_keyShopping List", Context.MODE_PRIVATE);
        // COUNT tallies worker runs, separate from BOOT_COUNT in the same file, and is never
        // reset.
        int counter = prefs.getInt("COUNT", 0);
        counter++;
        SharedPreferences.Editor editor = ctx.getSharedPreferences("com.qrs.preference_file_keyShopping List", Context.MODE_PRIVATE).edit();
        editor.putInt("COUNT", counter);
        editor.commit();

        Log.d("QRS_MyNotiWorker", "======================================================================");
        Log.d("QRS_MyNotiWorker", "");
        Log.d("QRS_MyNotiWorker", "");
        Log.d("QRS_MyNotiWorker", "");
        Log.d("QRS_MyNotiWorker", "");
        Log.d("QRS_MyNotiWorker", "");
        Log.d("QRS_MyNotiWorker", "");
        Log.d("QRS_MyNotiWorker", "");
        Log.d("QRS_MyNotiWorker", "doWork(): version 2" + "  >>  count : " + counter);

        // นี่คือการ Noti หลัก
        Context context = this.ctx;
        AppSettings appSettings = new AppSettings(context);
        String lastNotiDateTime = context.getSharedPreferences("com.qrs.preference_file_keyShopping List", Context.MODE_PRIVATE)
                .getString("PERFERENCES_LAST_NOTI_DATE_TIME", "");
        boolean isNotiToday;
        // An empty stored value means no notification has ever been posted, so the date gate is
        // open.
        if (lastNotiDateTime.length() == 0) {
            isNotiToday = false;
        } else {
            // The stored value was written by this method with the same DateUtils formatter, so
            // the text before the first space is the date on both sides and the time of day is
            // ignored.
            String[] lastParts = lastNotiDateTime.split(" ");
            String[] nowParts = DateUtils.dateTimeFormat.format(new Date()).split(" ");
            // same date part means a notification was already shown today
            isNotiToday = lastParts[0].trim().equalsIgnoreCase(nowParts[0]);
        }
        String tag = AppSettings.TAG;
        Log.d(tag, "isCanNotiNow:  true=aldery noti today. flase=not yet. isNotiToday = " + isNotiToday);
        // Once a post is recorded today, every later run that day stops here until the date part
        // changes.
        if (isNotiToday) {
            Log.d(tag, "isCanNotiNow return false, because already rails one at ".concat(lastNotiDateTime));
            Log.d("QRS_MyNotiWorker", "doWork: NotificationPreferences = false");
        } else {
            Date date = new Date();
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so weekday is 0 to 6 with
            // Monday as 0 and Sunday as 6, as the settings screen saves them.
            int weekday = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7;
            // Example: a Wednesday has DAY_OF_WEEK 4, giving (4 + 5) % 7 = 2 and key
            // PERFERENCES_WEEKDAY_2; a Sunday gives (1 + 5) % 7 = 6. A key never saved reads as
            // false, so that day stays silent.
            String weekdayKey = "PERFERENCES_WEEKDAY_" + weekday;
            boolean isDayEnabled = context.getSharedPreferences("com.qrs.preference_file_keyShopping List", Context.MODE_PRIVATE)
                    .getBoolean(weekdayKey, false);
            Log.d(tag, "isCanNotiNow: \u0e14\u0e39\u0e27\u0e48\u0e32 user \u0e43\u0e2b\u0e49 noti \u0e27\u0e31\u0e19\u0e19\u0e35\u0e49\u0e02\u0e2d\u0e07\u0e2a\u0e31\u0e1b\u0e14\u0e32\u0e2b\u0e4c\u0e2b\u0e23\u0e37\u0e2d\u0e44\u0e21\u0e48 check the day : \u0e27\u0e31\u0e19\u0e17\u0e35\u0e48\u0e1a\u0e31\u0e19\u0e17\u0e36\u0e01 atDay = "
                    + weekday + "  \u0e27\u0e31\u0e19\u0e19\u0e35\u0e49\u0e40\u0e1b\u0e47\u0e19\u0e27\u0e31\u0e19 isDay="
                    + isDayEnabled);
            if (!isDayEnabled) {
                Log.d(tag, "isCanNotiNow return false, because today at day=" + weekday + " is set to false");
                Log.d("QRS_MyNotiWorker", "doWork: NotificationPreferences = false");
            } else {
                int atHour = context.getSharedPreferences("com.qrs.preference_file_keyShopping List", Context.MODE_PRIVATE)
                        .getInt("PERFERENCES_AT_HOUR", 10);
                String nowDateTime = DateUtils.dateTimeFormat.format(new Date());
                // Takes the time part after the first space and its field before the first colon;
                // if that field were 09, parseInt gives 9.
                String nowTime = nowDateTime.split(" ")[1].trim();
                String nowHour = nowTime.split(":")[0];
                Log.d(tag, "isCanNotiNow: nowDateTime=" + nowDateTime
                        + "  user \u0e15\u0e31\u0e49\u0e07\u0e40\u0e27\u0e25\u0e32 hour=" + nowHour
                        + "  \u0e15\u0e2d\u0e19\u0e19\u0e35\u0e49\u0e40\u0e27\u0e25\u0e32  nowTime=" + nowTime);
                int currentHour = Integer.parseInt(nowHour);
                // There is no upper bound: any run from atHour to the end of the day qualifies, so
                // with atHour 10 a run at hour 9 skips and the first run at 10 or later posts.
                if (currentHour >= atHour) {
                    Log.d(tag, "isCanNotiNow: return true, at this time. atTime=" + atHour + "   currentH=" + currentHour);
                    Log.d("QRS_MyNotiWorker", "doWork: NotificationPreferences = yes, noti now");
                    Context notiContext = this.ctx;
                    MyNotification myNotification = new MyNotification(notiContext);
                    String notiTag = MyNotification.TAG;
                    Log.d(notiTag, "MyNotification.process() ");
                    // If myNotification.isNotificationEnabled() reports false, the app
                    // notification settings screen is opened for the user; execution then
                    // continues to build and post either way.
                    if (!myNotification.isNotificationEnabled()) {
                        // open the system settings so the user can allow notifications
                        Intent settingsIntent = new Intent();
                        // Both branches use the same action but pass the package under different
                        // extra names; the older form also sends the app uid.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            settingsIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                            settingsIntent.putExtra("android.provider.extra.APP_PACKAGE", notiContext.getPackageName());
                        } else {
                            settingsIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                            settingsIntent.putExtra("app_package", notiContext.getPackageName());
                            settingsIntent.putExtra("app_uid", notiContext.getApplicationInfo().uid);
                        }
                        settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        notiContext.startActivity(settingsIntent);
                    }
                    Log.d(notiTag, "createNotificationChannel() ");
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // Creating a channel whose id already exists adds no duplicate, so this
                        // can run on every post; the id must match the one given to the builder
                        // below.
                        NotificationChannel channel = new NotificationChannel("my_channel_id", "Shopping List", NotificationManager.IMPORTANCE_DEFAULT);
                        channel.setDescription("Groceries not yet marked");
                        notiContext.getSystemService(NotificationManager.class).createNotificationChannel(channel);
                    } else {
                        Log.d(notiTag, "createNotificationChannel: you Build is >>> Build.VERSION.SDK_INT < Build.VERSION_CODES.O");
                    }
                    Intent openIntent = new Intent(notiContext, ShoppingListActivity.class);
                    // Tapping the notification starts ShoppingListActivity in a fresh task,
                    // clearing any existing task of the app.
                    openIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    // An explicit mutability flag is required on recent Android versions;
                    // immutable suffices since nothing fills in the intent later.
                    PendingIntent pendingIntent = PendingIntent.getActivity(notiContext, 0, openIntent, PendingIntent.FLAG_IMMUTABLE);
                    Bitmap largeIcon = BitmapFactory.decodeResource(notiContext.getResources(), R.drawable.ic_noti_large);
                    AppDatabase database = AppDatabase.getInstance(notiContext);
                    database.assertNotSuspendingTransaction();
                    // count the items that are not done yet
                    int pendingCount = 0;
                    // Only items whose mark is false add to the count shown in the title.
                    for (GroceriesItem item : (List<GroceriesItem>) DBUtil.performBlocking((AppDatabase_Impl) database.groceryDependencies().database, true, false, new QueryBlock(0))) {
                        if (!item.ismark) {
                            pendingCount++;
                        }
                    }
                    // Title is the before text, the count and the after text joined by spaces,
                    // e.g. 3 unmarked items gives before-text 3 after-text; an empty list gives 0.
                    String title = myNotification.context.getResources().getString(R.string.noti_pending_before) + " " + pendingCount + " "
                            + myNotification.context.getResources().getString(R.string.noti_pending_after);
                    NotificationCompat.Builder builder = new NotificationCompat.Builder(myNotification.context, "my_channel_id");
                    builder.setSmallIcon(R.drawable.ic_noti_small);
                    builder.setLargeIcon(largeIcon);
                    builder.setContentTitle(title);
                    builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
                    builder.setContentIntent(pendingIntent);
                    builder.setAutoCancel(true);
                    // The fixed id 1 makes a later post replace an earlier one still showing
                    // rather than adding a second.
                    NotificationManagerCompat manager = NotificationManagerCompat.from(myNotification.context);
                    Notification notification = builder.build();
                    // notify delivers through the side channel itself when the notification requests it
                    manager.notify(1, notification);
                    // ต้อง save ว่า noti แล้ว วันนี้
                    String nowDate = DateUtils.dateTimeFormat.format(new Date());
                    // The post time is saved only after posting, so skipped runs never close the
                    // date gate; the next run on the same date stops at the first check.
                    SharedPreferences.Editor build = appSettings.context.getSharedPreferences("com.qrs.preference_file_keyShopping List", Context.MODE_PRIVATE).edit();
                    build.putString("PERFERENCES_LAST_NOTI_DATE_TIME", nowDate);
                    build.commit();
                } else {
                    Log.d(tag, "isCanNotiNow: return false, not in the hour.  atTime=" + atHour + "   currentH=" + currentHour);
                    Log.d("QRS_MyNotiWorker", "doWork: NotificationPreferences = false");
                }
            }
        }

        Log.d("QRS_MyNotiWorker", "");
        Log.d("QRS_MyNotiWorker", "");
        Log.d("QRS_MyNotiWorker", "");
        Log.d("QRS_MyNotiWorker", "");
        Log.d("QRS_MyNotiWorker", "");
        Log.d("QRS_MyNotiWorker", "");
        Log.d("QRS_MyNotiWorker", "");
        Log.d("QRS_MyNotiWorker", "======================================================================");
        // Success is returned on every path, including skips, so WorkManager treats each run as
        // finished and does not retry it.
        return Result.success();
    }
}
