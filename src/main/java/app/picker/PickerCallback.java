/*
 * Receives the picked date-time as epoch milliseconds, or a cancel notice.
 */
package app.picker;

public interface PickerCallback
{
	void onDateTimeSelected(long i);
	void onCancelled();
}
