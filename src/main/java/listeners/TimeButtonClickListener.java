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
        SetNotiDateTimeActivity a = activity;
        switch (kind) {
            case 0: {
                SharedPreferences.Editor editor = a.getSharedPreferences("com.qrs.preference_file_keyShopping List", Context.MODE_PRIVATE).edit();
                editor.putInt("PERFERENCES_AT_HOUR", a.atHour);
                editor.putBoolean("PERFERENCES_WEEKDAY_0", a.mondayCheckBox.isChecked());
                editor.putBoolean("PERFERENCES_WEEKDAY_1", a.tuesdayCheckBox.isChecked());
                editor.putBoolean("PERFERENCES_WEEKDAY_2", a.wednesdayCheckBox.isChecked());
                editor.putBoolean("PERFERENCES_WEEKDAY_3", a.thursdayCheckBox.isChecked());
                editor.putBoolean("PERFERENCES_WEEKDAY_4", a.fridayCheckBox.isChecked());
                editor.putBoolean("PERFERENCES_WEEKDAY_5", a.saturdayCheckBox.isChecked());
                editor.putBoolean("PERFERENCES_WEEKDAY_6", a.sundayCheckBox.isChecked());
                editor.commit();
                a.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                return;
            }
            case 2:
                a.atHour = (a.atHour + 1) % 24;
                break;
            case 3:
                a.atHour = (a.atHour + 23) % 24;
                break;
            case 4:
                if (a.atHour >= 12) {
                    a.atHour -= 12;
                }
                break;
            case 5:
                if (a.atHour < 12) {
                    a.atHour += 12;
                }
                break;
            default:
                a.finish();
                return;
        }
        a.isAm = a.atHour < 12;
        a.updateTimeDisplay();
    }
}
