/*
 * Reacts to the reminder switch on the add-list screen. Turning it on opens the date picker.
 * Turning it off clears the reminder date text, restores the checkbox label to the set-reminder
 * text and hides the date row.
 */
package app.shoppinglist.listeners;

import android.view.View;
import android.widget.CompoundButton;

import com.ralsatec.shoppinglist7.AddListActivity;
import com.ralsatec.shoppinglist7.R;

import app.picker.DateTimePicker;

public final class RemindSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final AddListActivity activity;

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        AddListActivity listActivity = this.activity;
        if (isChecked) {
            AddListActivity context = listActivity.activity;
            DateTimePicker picker = new DateTimePicker(context, context);
            picker.openDateDialog();
        } else {
            // Clearing this text matters because the save handler in AddListClickListener counts a
            // reminder as set only while the text is non-empty.
            listActivity.remindDateText.setText("");
            listActivity.remindCheckBox.setText(listActivity.getString(R.string.set_remainder_date));
            listActivity.remindDateLayout.setVisibility(View.GONE);
        }
    }


    public RemindSwitchListener(AddListActivity activity) {
        this.activity = activity;
    }
}
