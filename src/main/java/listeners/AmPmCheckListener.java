/*
 * Turns each change of the check box into a one-off TimeButtonClickListener click. The AM/PM
 * arithmetic, the isAm update and the display refresh therefore all live in that one class.
 */
package listeners;

import android.widget.CompoundButton;

import com.ralsatec.shoppinglist7.SetNotiDateTimeActivity;

/**
 * The AM/PM check box of the notification time screen (kind 1): checked moves atHour into the
 * afternoon half, unchecked into the morning half.
 */
public final class AmPmCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final SetNotiDateTimeActivity activity;
    public final int kind;

    public AmPmCheckListener(SetNotiDateTimeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The same move as the PM (5) and AM (4) buttons.
        new TimeButtonClickListener(activity, isChecked ? 5 : 4).onClick(buttonView);
    }
}
