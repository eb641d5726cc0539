/*
 * Finishes the date-time chain: joins the stored date with the picked time in the device's default
 * zone and passes the epoch milliseconds to the callback.
 */
package app.picker;

import android.app.TimePickerDialog;
import android.util.Log;
import android.widget.TimePicker;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import app.consent.DateUtils;

public final class TimePickerListener implements TimePickerDialog.OnTimeSetListener
{
	public final DateTimePicker host;
	public TimePickerListener(DateTimePicker yearMonthDayPicker)
	{
		host = yearMonthDayPicker;
	}
	@Override
	public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute)
	{
		DateTimePicker yearMonthDayPicker = host;
		int year = yearMonthDayPicker.year;
		// DatePicker months run 0 to 11 and Joda's run 1 to 12, e.g. March arrives as 2 and
		// becomes 3.
		int month = 1 + yearMonthDayPicker.month;
		int day = yearMonthDayPicker.day;
		Log.d(DateUtils.tag, "convertDateTimeToLong() year:" + year + " month:" + month + " day:" + day + " hour:" + hourOfDay + " minute:" + minute);
		// A local time that falls in a daylight-saving gap makes this constructor throw.
		DateTime dateTime = new DateTime(year, month, day, hourOfDay, minute, DateTimeZone.getDefault());
		Log.d(DateUtils.tag, "convertDateTimeToLong() time : " + dateTime.getMillis());
		long dateTimeInMillis = dateTime.getMillis();
		yearMonthDayPicker.callback.onDateTimeSelected(dateTimeInMillis);
	}
}
