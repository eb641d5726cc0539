/*
 * One click handler class serves several controls of GroceriesActivity, with mode choosing the
 * action. 0 goes back; 1 opens AddGroceriesActivity for the current list with request 334; 2 shows
 * a delete confirmation dialog; 3 opens AddListActivity with the EDIT command and request 330; 4
 * opens the reminder date picker; any other value toggles the pin. Every mode except 0 reads
 * activity.currentShoppingList, so it must be set before such a click.
 */
package app.shoppinglist.listeners;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ralsatec.shoppinglist7.AddGroceriesActivity;
import com.ralsatec.shoppinglist7.AddListActivity;
import com.ralsatec.shoppinglist7.GroceriesActivity;
import com.ralsatec.shoppinglist7.R;

import app.picker.DateTimePicker;

public final class GroceriesClickListener implements View.OnClickListener {
    public final GroceriesActivity activity;
    public final int mode;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0 -> {
                this.activity.onBackPressed();
            }
            case 1 -> {
                Intent intent;
                Log.d("CKH_GroceriesActivity", "ivAddGroceries(): shoppingListItem:" + this.activity.currentShoppingList.name);
                intent = new Intent(this.activity, AddGroceriesActivity.class);
                // The list id travels as SHOPPING_LIST_ID, and request code 334 comes back in
                // onActivityResult for this launch.
                intent.putExtra("SHOPPING_LIST_ID", this.activity.currentShoppingList.id);
                this.activity.startActivityForResult(intent, 334);
            }
            case 2 -> {
                AlertDialog dialog;
                Log.d("CKH_GroceriesActivity", "ivDelete(): shoppingListItem:" + this.activity.currentShoppingList.name);
                // The dialog is built from activity.self and its buttons hold this listener, so
                // the delete handler can reach the activity, DAO and current list through it.
                AlertDialog.Builder builder = new AlertDialog.Builder(this.activity.self);
                dialog = builder.create();
                dialog.setTitle(this.activity.getString(R.string.delete_shopping_list_title));
                String message = this.activity.getString(R.string.delete_shopping_list_msg);

                // The message is stored on the dialog and also pushed to its view if the view
                // already exists, so it shows either way.
                dialog.setMessage(message);
                TextView messageView = dialog.findViewById(android.R.id.message);
                if (messageView != null) {
                    messageView.setText(message);
                }
                // -2 is DialogInterface.BUTTON_NEGATIVE and -1 is BUTTON_POSITIVE. The negative
                // button gets a mode 0 listener that only dismisses, and the positive one gets
                // mode 1, which deletes the list.
                dialog.setButton(-2, this.activity.getString(R.string.delete_shopping_list_No), new ConfirmDeleteDialogListener(this, 0));
                dialog.setButton(-1, this.activity.getString(R.string.delete_shopping_list_Yes), new ConfirmDeleteDialogListener(this, 1));
                dialog.show();
            }
            case 3 -> {
                Log.d("CKH_GroceriesActivity", "onAddNewClick(): shoppingListItem:" + this.activity.currentShoppingList.name);
                Intent intent = new Intent(this.activity, AddListActivity.class);
                // The command and the list ID go in as extras, and request 330 marks this launch's
                // result in onActivityResult.
                intent.putExtra("AddListActivity_COMMAND", "EDIT");
                intent.putExtra("ID", this.activity.currentShoppingList.id);
                this.activity.startActivityForResult(intent, 330);
            }
            case 4 -> {
                Log.d("CKH_GroceriesActivity", "ivReminder.onClick(): shoppingListItem:" + this.activity.currentShoppingList.name);
                GroceriesActivity context = this.activity.self;
                // The activity is passed as both constructor arguments of the picker.
                DateTimePicker picker = new DateTimePicker(context, context);
                picker.openDateDialog();
            }
            default -> {
                Log.d("CKH_GroceriesActivity", "ivPin.onClick(): shoppingListItem:" + this.activity.currentShoppingList.name);
                // The pin flag is flipped in memory, the whole list is written with updateAll, and
                // the screen is redrawn by refreshShoppingList. Pressing twice restores the
                // original value.
                this.activity.currentShoppingList.isPin = !this.activity.currentShoppingList.isPin;
                this.activity.currentShoppingList.logState("CKH_GroceriesActivity");
                this.activity.shoppingListDao.updateAll(this.activity.currentShoppingList);
                this.activity.refreshShoppingList();
            }
        }
    }

    public GroceriesClickListener(GroceriesActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
