/*
 * Handles the second step of the date-time chain: stores the picked date on the shared
 * DateTimePicker, then opens a 24-hour time dialog preset to the current hour and minute, whose
 * result goes to TimePickerListener and whose cancel goes through DialogCancelListener kind 1.
 */
package app.picker;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.util.Log;
import android.widget.DatePicker;

import java.util.Calendar;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener
{
	public final DateTimePicker host;
	public DatePickerListener(DateTimePicker yearMonthDayPicker)
	{
		host = yearMonthDayPicker;
	}
	@Override
	public final void onDateSet(DatePicker datePicker, int year, int month, int day)
	{
		String message = (new StringBuilder()).append("setDate() year : ").append(year)
				.append(" monthOfYear : ").append(month)
				.append(" dayOfMonth : ").append(day)
				.toString();
		Log.d(DateTimePicker.TAG, message);
		// month is 0-based, as DatePicker reports it; TimePickerListener adds 1.
		host.year = year;
		host.month = month;
		host.day = day;
		Log.d(DateTimePicker.TAG, " openTimeDialog()");
		Calendar calendar = Calendar.getInstance();
		int hour = calendar.get(11);
		int minute = calendar.get(12);
		TimePickerDialog dialog = new TimePickerDialog(
				host.context, new TimePickerListener(host),
							hour,
							minute,
						true);
		dialog.setOnCancelListener(new DialogCancelListener(host, 1));
		dialog.show();
	}
}
