/*
 * Click handler for the add/edit list screen, whose behaviour depends on mode. Mode 0 saves the
 * form. When the activity is in mode 2, it overwrites the existing shopping list's fields, updates
 * it through the DAO and opens GroceriesActivity for that list. Otherwise it inserts a new
 * ShoppingItem in a Room transaction, then returns result 778 and finishes. Any other mode returns
 * result 778 and finishes without saving.
 */
package app.shoppinglist.listeners;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.ralsatec.shoppinglist7.AddListActivity;
import com.ralsatec.shoppinglist7.GroceriesActivity;
import com.ralsatec.shoppinglist7.R;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import app.food.ShoppingItem;
import app.groceries.ShoppingItemDao;

import app.util.DialogUtils;

public final class AddListClickListener implements View.OnClickListener {
    public final AddListActivity activity;
    public final int mode;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0 -> {
                // The name is taken exactly as typed, with no trimming or emptiness check.
                String name = this.activity.nameInput.getText().toString();
                int iconId = this.activity.iconId;
                int colorId = this.activity.colorId;
                // One timestamp taken here serves as lastModified on edit and as the creation-time
                // argument of a new item.
                long now = System.currentTimeMillis();
                Log.d(
                        "CKH_AddListActivity",
                        "onAddSaveShoppingList: tvRemainDate.getText().toString().length() :"
                                + this.activity.remindDateText.getText().toString().length()
                );
                Log.d(
                        "CKH_AddListActivity",
                        "onAddSaveShoppingList: tvRemainDate.getText().toString() :"
                                + this.activity.remindDateText.getText().toString()
                );
                // A reminder counts as set only when the date text is non-empty. With empty text,
                // isRemind becomes false, yet remindDateTime still takes activity.remindDate.
                boolean hasRemindDate = this.activity.remindDateText.getText().toString().length() > 0;
                if (this.activity.mode == 2) {
                    // update existing item
                    this.activity.shoppingListItem.name = name;
                    this.activity.shoppingListItem.iconId = iconId;
                    this.activity.shoppingListItem.colorId = colorId;
                    // Editing always clears the pin and the sync flag and stamps lastModified, so
                    // an edited list comes back unpinned and marked unsynced.
                    this.activity.shoppingListItem.isPin = false;
                    this.activity.shoppingListItem.isRemind = hasRemindDate;
                    this.activity.shoppingListItem.remindDateTime = this.activity.remindDate;
                    this.activity.shoppingListItem.isSync = false;
                    this.activity.shoppingListItem.lastModified = now;
                    this.activity.dao.updateAll(this.activity.shoppingListItem);
                    this.activity.shoppingListItem.logState("CKH_AddListActivity");
                    DialogUtils.showMessage(this.activity.activity, R.string.anl_edit_list_success);
                    Intent intent = new Intent(this.activity, GroceriesActivity.class);
                    intent.putExtra("SHOPPING_LIST_ID", this.activity.shoppingListItem.id);
                    // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP (0x04000000): if
                    // GroceriesActivity is already in the back stack, the screens above it are
                    // closed instead of stacking a new copy.
                    intent.setFlags(67108864);
                    this.activity.startActivity(intent);
                } else {
                    // add new item
                    ShoppingItem item = new ShoppingItem(name, iconId, colorId, hasRemindDate, this.activity.remindDate, now);
                    // The single item is wrapped in an array because the insertion adapter's
                    // insert is called with an array of entities.
                    ShoppingItemDao dao = this.activity.dao;
                    ShoppingItem[] items = {item};
                    ((RoomDatabase) dao.database).assertNotMainThread();
                    ((RoomDatabase) dao.database).beginTransaction();
                    // The insert runs inside a transaction and is marked successful only if
                    // insert returns. endTransaction in finally closes the transaction even
                    // when insert throws.
                    try {
                        ((EntityInsertionAdapter) dao.insertAdapter).insert(items);
                        ((RoomDatabase) dao.database).setTransactionSuccessful();
                    } finally {
                        ((RoomDatabase) dao.database).endTransaction();
                    }
                    DialogUtils.showMessage(this.activity.activity, R.string.anl_add_new_list_success);
                    // The new-item path and the default path both send result 778 with an empty
                    // Intent, so the caller cannot tell a save from a cancel by the result code.
                    this.activity.setResult(778, new Intent());
                    this.activity.finish();
                }
            }
            default -> {
                this.activity.setResult(778, new Intent());
                this.activity.finish();
            }
        }
    }

    public AddListClickListener(AddListActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
