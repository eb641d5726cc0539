/*
 * Sends BOOT_COMPLETED through the application so the manifest-registered BootReceiver runs, then
 * reads the BOOT_COUNT it keeps in shared preferences. boot drains the main looper so the receiver
 * has finished before the counter is read. Each boot adds one, and the boot after 50000 starts the
 * count again at 0.
 */
package com.ralsatec.lib.noti;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The boot counter, reached through the manifest's BOOT_COMPLETED receiver. */
@RunWith(RobolectricTestRunner.class)
public class BootReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private void boot() {
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // The broadcast is delivered on the main looper, and without idling the counter would
        // still hold its old value.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bootIsCountedAndWrapsAfter50000() {
        // The first receiver resolved for BOOT_COMPLETED must be BootReceiver, proving the
        // broadcasts below reach it.
        assertEquals(BootReceiver.class.getName(), app.getPackageManager()
                .queryBroadcastReceivers(new Intent(Intent.ACTION_BOOT_COMPLETED), 0).get(0).activityInfo.name);
        SharedPreferences prefs = app.getSharedPreferences("com.qrs.preference_file_keyShopping List", Context.MODE_PRIVATE);
        boot();
        assertEquals(1, prefs.getInt("BOOT_COUNT", -1));
        // Seeding 49999 tests the edge: the next boot reaches exactly 50000 and keeps it, and only
        // the boot after that wraps to 0.
        prefs.edit().putInt("BOOT_COUNT", 49_999).commit();
        boot();
        assertEquals(50_000, prefs.getInt("BOOT_COUNT", -1));
        boot();
        assertEquals(0, prefs.getInt("BOOT_COUNT", -1));
    }
}
