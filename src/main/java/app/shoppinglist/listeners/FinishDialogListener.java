/*
 * Dialog button handler for ShoppingListActivity: mode 0 dismisses the dialog and then finishes
 * the activity, and any other mode only dismisses it.
 */
package app.shoppinglist.listeners;

import android.content.DialogInterface;

import com.ralsatec.shoppinglist7.ShoppingListActivity;

public final class FinishDialogListener implements DialogInterface.OnClickListener {
    public final ShoppingListActivity activity;
    public final int mode;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.mode) {
            case 0 -> {
                dialog.dismiss();
                this.activity.finish();
            }
            default -> {
                dialog.dismiss();
            }
        }
    }

    public FinishDialogListener(ShoppingListActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
