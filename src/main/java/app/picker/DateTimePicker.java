/*
 * Holds the context, the callback and the date picked so far for a date-then-time selection.
 * openDateDialog shows a date dialog preset to today; DatePickerListener fills year, month and day
 * and opens the time dialog, and TimePickerListener reads them to build the final timestamp.
 * Cancelling either dialog reports onCancelled.
 */
package app.picker;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Calendar;

public final class DateTimePicker
{
	public static final String TAG = "APP_" + DateTimePicker.class.getSimpleName();

	public Context context;
	public PickerCallback callback;

	public int year;
	public int month;
	public int day;

	public DateTimePicker(AppCompatActivity hostActivity, PickerCallback pickerCallback)
	{
		context = null;
		callback = null;
		year = 0;
		month = 0;
		day = 0;
		context = hostActivity;
		callback = pickerCallback;
	}
	public final void openDateDialog()
	{
		Log.d(TAG, " openDateDialog()");
		Calendar calendar = Calendar.getInstance();
		int earliestDay = calendar.get(5);
		int earliestMonth = calendar.get(2);
		int earliesyYear = calendar.get(1);
		Dialog dialog = new DatePickerDialog(
				context,
				new DatePickerListener(this),
				earliesyYear,
				earliestMonth,
				earliestDay
		);
		dialog.setOnCancelListener(new DialogCancelListener(this, 0));
		dialog.show();
	}
}
