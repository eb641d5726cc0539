/*
 * Constructing this object enqueues MyNotiWorker as hourly periodic work under one unique name.
 * Because of KEEP, later constructions leave an existing schedule and its timing untouched, so
 * repeated calls never stack workers.
 */
package appbar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.ralsatec.lib.noti.MyNotiWorker;

import java.util.concurrent.TimeUnit;

/**
 * Schedules the daily reminder: MyNotiWorker runs every hour as one unique periodic work, and a
 * schedule that already exists is kept.
 */
public final class NotificationScheduler {
    private static final String WORK_NAME = "MyNotiWorker";

    public NotificationScheduler(AppCompatActivity activity, ActionBarSetup toolbar) {
        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(MyNotiWorker.class, 1, TimeUnit.HOURS).build();
        WorkManager.getInstance(activity).enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, request);
    }
}
