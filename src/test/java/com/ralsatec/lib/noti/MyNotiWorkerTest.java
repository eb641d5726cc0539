/*
 * Runs MyNotiWorker.doWork directly against the Room database and shared preferences to check the
 * daily reminder. The worker posts one notification counting a list's unmarked groceries, but only
 * on an enabled weekday, only once the configured hour has passed, and at most once per day. noon
 * moves the default zone so the current instant is local noon. days clears the last-notification
 * time and sets the seven weekday switches. restoreZone resets both TimeZone and
 * DateUtils.dateTimeFormat afterwards.
 */
package com.ralsatec.lib.noti;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.room.EntityInsertionAdapter;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.food.GroceriesItem;
import app.food.ShoppingItem;

import com.ralsatec.shoppinglist7.R;
import com.ralsatec.shoppinglist7.ShoppingListActivity;
import com.ralsatec.shoppinglist7.database.AppDatabase;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Collections;
import java.util.TimeZone;
import java.util.UUID;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import util.DateUtils;

/** The daily reminder worker. */
@RunWith(RobolectricTestRunner.class)
public class MyNotiWorkerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences("com.qrs.preference_file_keyShopping List", Context.MODE_PRIVATE);
    private final ShadowNotificationManager nm = shadowOf(app.getSystemService(NotificationManager.class));
    private final TimeZone savedZone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(savedZone);
        // DateUtils.dateTimeFormat carries its own zone, so it is reset alongside the JVM default.
        DateUtils.dateTimeFormat.setTimeZone(savedZone);
    }

    /** Puts the clock the worker reads at local noon; returns today's weekday, Monday = 0. */
    private int noon() {
        // This finds the offset that makes now 12:00 locally. At 15:xx UTC, floorMod(12 - 15, 24)
        // is 21, which is above 12 and becomes -3; UTC-3 then reads 12:xx.
        int offset = Math.floorMod(12 - ZonedDateTime.now(ZoneOffset.UTC).getHour(), 24);
        // Shifting offsets above 12 down by 24 keeps them within the ±18 hours ZoneOffset accepts.
        ZoneOffset zone = ZoneOffset.ofHours(offset > 12 ? offset - 24 : offset);
        TimeZone.setDefault(TimeZone.getTimeZone(zone));
        DateUtils.dateTimeFormat.setTimeZone(TimeZone.getTimeZone(zone));
        // getValue gives 1 for Monday, so subtracting 1 matches the weekday keys numbered from 0.
        return ZonedDateTime.now(zone).getDayOfWeek().getValue() - 1;
    }

    private void run() {
        // The inline executor and empty input are enough because doWork is called directly on this
        // thread, not through WorkManager.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, Runnable::run, null, null, null, null);
        assertEquals(ListenableWorker.Result.success(), new MyNotiWorker(app, params).doWork());
    }

    private void days(int today, boolean todayOn) {
        // Removing the stored last-notification time makes each scenario start as if nothing had
        // been posted today.
        SharedPreferences.Editor editor = prefs.edit().remove("PERFERENCES_LAST_NOTI_DATE_TIME");
        // Today gets todayOn and every other weekday the opposite, so only today's switch can
        // decide the run.
        for (int d = 0; d < 7; d++) editor.putBoolean("PERFERENCES_WEEKDAY_" + d, d == today ? todayOn : !todayOn);
        editor.commit();
    }

    @Test
    public void postsUnmarkedCountOnceADayOnEnabledDaysFromTheHour() {
        long listId = ((EntityInsertionAdapter) AppDatabase.getInstance(app).shoppingItemDao().insertAdapter).insertAndReturnId(new ShoppingItem("Week", 2, 3, false, 0, 1));
        for (int i = 0; i < 3; i++) {
            GroceriesItem item = new GroceriesItem();
            item.shoppinglistid = (int) listId;
            item.name = "g" + i;
            // Only the first of three groceries is marked, so the title must count 2.
            item.ismark = i == 0;
            AppDatabase.getInstance(app).groceryDependencies().insertItems(item);
        }
        int today = noon();
        days(today, true);
        // Hour 11 has already passed at local noon.
        prefs.edit().putInt("PERFERENCES_AT_HOUR", 11).commit();
        run();
        assertEquals(1, nm.size());
        Notification n = nm.getNotification(1);
        assertEquals("my_channel_id", n.getChannelId());
        assertEquals(app.getString(R.string.noti_pending_before) + " 2 " + app.getString(R.string.noti_pending_after),
                n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(R.drawable.ic_noti_small, n.getSmallIcon().getResId());
        assertEquals(ShoppingListActivity.class.getName(),
                shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());

        // cancelAll empties the shadow while the stored last-notification time stays, so the
        // second run tests the once-a-day rule alone.
        app.getSystemService(NotificationManager.class).cancelAll();
        run();                                           // same day: nothing
        assertEquals(0, nm.size());

        days(today, true);
        // Hour 13 is still ahead at noon, so nothing is posted even on an enabled day.
        prefs.edit().putInt("PERFERENCES_AT_HOUR", 13).commit();
        run();                                           // before the hour
        assertEquals(0, nm.size());

        days(today, false);                              // every other day on, today off
        prefs.edit().putInt("PERFERENCES_AT_HOUR", 11).commit();
        run();
        assertEquals(0, nm.size());
        // Four doWork calls precede this check and only the first posted; COUNT must read 4.
        assertEquals(4, prefs.getInt("COUNT", 0));
    }
}
