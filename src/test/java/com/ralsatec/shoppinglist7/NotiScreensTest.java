/*
 * Drives the notification time screen and the notification rationale screen through Robolectric
 * and checks what they store, request and schedule. Both tests share prefs, the app's preference
 * file, which the time screen reads when it opens and writes when its OK button is pressed. The
 * time test moves the hour across the 12-hour display and both AM/PM controls, saves, and then
 * opens a second screen to show that leaving without OK saves nothing. The rationale test checks
 * that only the positive button asks for POST_NOTIFICATIONS, and that either the answer or the
 * negative button finishes the screen.
 */
package com.ralsatec.shoppinglist7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.view.KeyEvent;

import androidx.startup.InitializationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The notification time screen and the notification rationale screen. */
@RunWith(RobolectricTestRunner.class)
public class NotiScreensTest {
    /**
     * Expected first entry of every permission request these screens make.
     */
    private static final String POST = "android.permission.POST_NOTIFICATIONS";

    /**
     * The same file the screens use: the hour preset here is what the time screen shows, and what
     * OK saves is read back from it.
     */
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication()
            .getSharedPreferences("com.qrs.preference_file_keyShopping List", Context.MODE_PRIVATE);

    /** The host's part: Android runs the manifest's startup provider, which initialises WorkManager. */
    @Before
    public void startProviders() {
        Robolectric.setupContentProvider(InitializationProvider.class);
    }

    @Test
    public void timeScreenKeepsHourAndSavesWhereTheWorkerReads() throws Exception {
        // commit() writes synchronously, so the hour 9 is stored before the activity reads it
        // during setup().
        prefs.edit().putInt("PERFERENCES_AT_HOUR", 9).commit();
        SetNotiDateTimeActivity a = Robolectric.buildActivity(SetNotiDateTimeActivity.class).setup().get();
        assertEquals("Set Notification Datetime", a.getSupportActionBar().getTitle());
        assertEquals("9", a.hourEditText.getText().toString());
        a.hourEditText.requestFocus();                   // a typed 8 is not taken
        // The key goes through the activity to the focused hour field, so the text staying 9 shows
        // that the field takes no typed input.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_8));
        assertEquals("9", a.hourEditText.getText().toString());
        // Starting state when only the hour is stored: 9 counts as AM, Saturday and Sunday are
        // checked and Monday is not.
        assertTrue(a.isAm && a.saturdayCheckBox.isChecked() && a.sundayCheckBox.isChecked() && !a.mondayCheckBox.isChecked());

        a.pmButton.performClick();                       // 9 -> 21, shown as 9 PM
        // atHour holds the 24-hour value, while the field shows the 12-hour one.
        assertEquals(21, a.atHour);
        assertEquals("9", a.hourEditText.getText().toString());
        assertFalse(a.isAm);
        for (int i = 0; i < 3; i++) a.incrementHourButton.performClick();   // 22, 23, 0
        // Going past 23 wraps to 0, and 0 counts as AM, so isAm turns true without the AM button
        // being touched.
        assertEquals(0, a.atHour);
        assertTrue(a.isAm);
        a.decrementHourButton.performClick();            // back to 23
        // Decrementing from 0 wraps to 23, which the field shows as 11.
        assertEquals("11", a.hourEditText.getText().toString());
        a.amButton.performClick();
        // With the hour in the PM half, the AM button takes 12 off, so 23 becomes 11.
        assertEquals(11, a.atHour);
        a.amPmCheckBox.setChecked(true);
        // The check box is a second AM/PM control: checking it adds 12 (11 to 23), and clearing it
        // takes the 12 off again.
        assertEquals(23, a.atHour);
        a.amPmCheckBox.setChecked(false);
        assertEquals(11, a.atHour);

        // Monday is turned on, Sunday off and Saturday left on, so the saved days differ from the
        // starting ones.
        a.mondayCheckBox.setChecked(true);
        a.sundayCheckBox.setChecked(false);
        // OK writes the hour and every weekday flag, asks for the notification permission and
        // schedules the worker.
        a.increaseButton.performClick();                 // OK
        assertEquals(11, prefs.getInt("PERFERENCES_AT_HOUR", -1));
        assertTrue(prefs.getBoolean("PERFERENCES_WEEKDAY_0", false));   // Monday
        assertTrue(prefs.getBoolean("PERFERENCES_WEEKDAY_5", false));   // Saturday
        // The default here is true, so reading false proves that Sunday was written as false
        // rather than left unset.
        assertFalse(prefs.getBoolean("PERFERENCES_WEEKDAY_6", true));   // Sunday
        assertEquals(POST, shadowOf(a).getLastRequestedPermission().requestedPermissions[0]);

        // the screen scheduled the reminder worker
        List<WorkInfo> work = WorkManager.getInstance(a).getWorkInfosForUniqueWork("MyNotiWorker").get();
        // get() blocks on the future until WorkManager answers, and exactly one entry exists under
        // the unique name.
        assertEquals(1, work.size());

        // A second screen on the same preferences: the hour is changed, and then the cancel button
        // is pressed.
        SetNotiDateTimeActivity b = Robolectric.buildActivity(SetNotiDateTimeActivity.class).setup().get();
        b.incrementHourButton.performClick();
        b.decreaseButton.performClick();                 // leaves without saving
        assertTrue(b.isFinishing());
        // The hour saved by the first screen is unchanged, so leaving without OK wrote nothing.
        assertEquals(11, prefs.getInt("PERFERENCES_AT_HOUR", -1));
    }

    @Test
    public void rationalePositiveAsksForThePermissionNegativeLeaves() {
        ShowRequestNotiRationaleActivity a = Robolectric.buildActivity(ShowRequestNotiRationaleActivity.class).setup().get();
        // The positive button requests the permission but leaves the screen open until an answer
        // arrives.
        a.positiveButton.performClick();
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(a).getLastRequestedPermission();
        assertEquals(POST, request.requestedPermissions[0]);
        assertFalse(a.isFinishing());
        // Robolectric does not answer permission requests itself, so the grant is delivered by
        // hand with the recorded request code.
        a.onRequestPermissionsResult(request.requestCode, new String[] {POST}, new int[] {PackageManager.PERMISSION_GRANTED});
        assertTrue(a.isFinishing());                     // the answer closes the screen

        ShowRequestNotiRationaleActivity b = Robolectric.buildActivity(ShowRequestNotiRationaleActivity.class).setup().get();
        b.negativeButton.performClick();
        assertTrue(b.isFinishing());
        assertEquals(null, shadowOf(b).getLastRequestedPermission());
    }
}
