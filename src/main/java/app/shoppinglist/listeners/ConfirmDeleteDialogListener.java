/*
 * Handles the buttons of the delete-list confirmation dialog built by GroceriesClickListener. Mode
 * 0 only dismisses. Any other mode deletes the activity's current shopping list through the DAO's
 * delete adapter inside a Room transaction. It then dismisses the dialog and starts
 * ShoppingListActivity.
 */
package app.shoppinglist.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.ralsatec.shoppinglist7.GroceriesActivity;
import com.ralsatec.shoppinglist7.ShoppingListActivity;

import androidx.room.RoomDatabase;

import app.food.ShoppingItem;
import app.groceries.ShoppingItemDao;
import app.groceries.ShoppingItemMutationAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class ConfirmDeleteDialogListener implements DialogInterface.OnClickListener {
    public final GroceriesClickListener owner;
    public final int mode;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.mode) {
            case 0 -> {
                dialog.dismiss();
            }
            default -> {
                GroceriesActivity groceriesActivity = this.owner.activity;
                // Room's assertNotMainThread, called next, throws on the main thread unless the
                // database allows main-thread queries.
                ShoppingItemDao dao = groceriesActivity.shoppingListDao;
                ShoppingItem item = groceriesActivity.currentShoppingList;
                ((RoomDatabase) dao.database).assertNotMainThread();
                ((RoomDatabase) dao.database).beginTransaction();
                try {
                    ShoppingItemMutationAdapter deleteAdapter = (ShoppingItemMutationAdapter) dao.deleteAdapter;
                    // The statement is released in finally, so it goes back to the adapter even
                    // when binding or execution throws. The outer finally ends the transaction,
                    // which commits only if setTransactionSuccessful was reached.
                    SupportSQLiteStatement statement = deleteAdapter.acquire();
                    try {
                        deleteAdapter.bind(statement, item);
                        statement.executeUpdateDelete();
                    } finally {
                        deleteAdapter.release(statement);
                    }
                    ((RoomDatabase) dao.database).setTransactionSuccessful();
                } finally {
                    ((RoomDatabase) dao.database).endTransaction();
                }
                dialog.dismiss();
                Intent intent = new Intent(this.owner.activity.self, ShoppingListActivity.class);
                // 67108864 is FLAG_ACTIVITY_CLEAR_TOP and 1073741824 is FLAG_ACTIVITY_NO_HISTORY
                // (0x40000000). The screens above an existing ShoppingListActivity close, and the
                // activity leaves no history entry once the user navigates away.
                intent.addFlags(67108864);
                intent.addFlags(1073741824);
                this.owner.activity.startActivity(intent);
            }
        }
    }

    public ConfirmDeleteDialogListener(GroceriesClickListener owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }
}
