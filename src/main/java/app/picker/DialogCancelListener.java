/*
 * Routes a dialog cancel by kind: 0 and 1 (the date and time dialogs) call the DateTimePicker
 * callback's onCancelled; any other kind casts the owner to DialogController, so owner and kind
 * must match.
 */
package app.picker;

import android.content.DialogInterface;

import dialogs.DialogController;

public final class DialogCancelListener implements DialogInterface.OnCancelListener
{
	public final int kind;
	public final Object owner;
	public DialogCancelListener(Object obj, int kind)
	{
		this.kind = kind;
		owner = obj;
	}
	@Override
	public final void onCancel(DialogInterface dialogInterface)
	{
		switch (kind)
		{
		case 0:
			((DateTimePicker) owner).callback.onCancelled();
			return;
		case 1:
			((DateTimePicker) owner).callback.onCancelled();
			return;
		default:
			((DialogController) owner).onDialogCancelled();
			return;
		}
	}
}
