/*
 * Each instance acts for one button, chosen by kind, and edits the activity's atHour directly. All
 * hour changes fall through to one shared tail that recomputes isAm and redraws. OK and the leave
 * branch return early and skip that tail. Every kind that is not listed, not only 1 and 6, leaves
 * the screen.
 */
package listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.ralsatec.shoppinglist7.SetNotiDateTimeActivity;

/**
 * Buttons of the notification time screen: 0 OK saves the hour and the seven weekday flags
 * (Monday=0 .. Sunday=6) where MyNotiWorker reads them and asks for the notification permission;
 * 2/3 hour up/down, wrapping within 0-23; 4/5 AM/PM move atHour into that half of the day;
 * 1/6 leave without saving.
 */
public final class TimeButtonClickListener implements View.OnClickListener {
    public final SetNotiDateTimeActivity activity;
    public final int kind;

    public TimeButtonClickListener(SetNotiDateTimeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // This is the same file name PreferenceStore reads, so the saved values are
                // visible there.
                SharedPreferences.Editor editor = activity.getSharedPreferences("com.qrs.preference_file_keyShopping List", Context.MODE_PRIVATE).edit();
                editor.putInt("PERFERENCES_AT_HOUR", activity.atHour);
                editor.putBoolean("PERFERENCES_WEEKDAY_0", activity.mondayCheckBox.isChecked());
                editor.putBoolean("PERFERENCES_WEEKDAY_1", activity.tuesdayCheckBox.isChecked());
                editor.putBoolean("PERFERENCES_WEEKDAY_2", activity.wednesdayCheckBox.isChecked());
                editor.putBoolean("PERFERENCES_WEEKDAY_3", activity.thursdayCheckBox.isChecked());
                editor.putBoolean("PERFERENCES_WEEKDAY_4", activity.fridayCheckBox.isChecked());
                editor.putBoolean("PERFERENCES_WEEKDAY_5", activity.saturdayCheckBox.isChecked());
                editor.putBoolean("PERFERENCES_WEEKDAY_6", activity.sundayCheckBox.isChecked());
                // commit writes synchronously, so the settings are stored before the permission
                // prompt opens.
                editor.commit();
                activity.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                return;
            }
            case 2:
                // E.g. 23 becomes 0 and 11 becomes 12.
                activity.atHour = (activity.atHour + 1) % 24;
                break;
            case 3:
                // Adding 23 instead of subtracting 1 keeps the result non-negative: 0 becomes 23.
                activity.atHour = (activity.atHour + 23) % 24;
                break;
            case 4:
                // E.g. 15 becomes 3; a morning hour is left as it is.
                if (activity.atHour >= 12) {
                    activity.atHour -= 12;
                }
                break;
            case 5:
                // E.g. 3 becomes 15; an afternoon hour is left as it is.
                if (activity.atHour < 12) {
                    activity.atHour += 12;
                }
                break;
            default:
                activity.finish();
                return;
        }
        // isAm is derived here after every hour change, so it matches atHour after each change
        // this class makes.
        activity.isAm = activity.atHour < 12;
        activity.updateTimeDisplay();
    }
}
