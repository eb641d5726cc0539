/*
 * Kind 0 logs the list and opens GroceriesActivity with the list's id under SHOPPING_LIST_ID.
 * Other kinds flip isPin, swap the pin icon, save the list through the app database and have the
 * activity reload its lists. Both paths require the adapter's listener to be a
 * ShoppingListActivity.
 */
package app.groceries;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import app.food.ShoppingItem;

import com.ralsatec.shoppinglist7.GroceriesActivity;
import com.ralsatec.shoppinglist7.R;
import com.ralsatec.shoppinglist7.ShoppingListActivity;
import com.ralsatec.shoppinglist7.database.AppDatabase;

/**
 * Opens a shopping list (kind 0) or toggles its pin (any other kind).
 */
public final class ShoppingListClickListener implements View.OnClickListener {
    public final ShoppingItem list;
    public final int kind;
    public final ShoppingListViewHolder holder;

    public ShoppingListClickListener(ShoppingListViewHolder holder, ShoppingItem list, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.list = list;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                ShoppingItem shoppingList = this.list;
                ShoppingListActivity activity = (ShoppingListActivity) this.holder.adapter.listener;
                String shoppingListItem = shoppingList.name;
                int id = shoppingList.id;
                Log.d("DEV_ShoppingListActivity", "onItemClick(): shoppingListItem:" + shoppingListItem + "  id : " + id);

                shoppingList.logState("DEV_ShoppingListActivity");

                Intent intent = new Intent(activity, GroceriesActivity.class);
                // Only the id travels in the Intent, not the list object.
                intent.putExtra("SHOPPING_LIST_ID", id);
                activity.startActivity(intent);
                break;
            }
            default: {
                ShoppingListViewHolder shoppingListViewHolder = this.holder;
                ShoppingItem shoppingList = this.list;

                Log.d(ShoppingListAdapter.TAG, "ivPin onClick()  shoppingList.ispin : " + shoppingList.isPin);

                // For example, an unpinned list becomes pinned and shows the pin-on icon.
                boolean pinned = !shoppingList.isPin;

                // Changed in memory first, so the icon and the saved row agree.
                shoppingList.isPin = pinned;
                if (pinned) {
                    shoppingListViewHolder.pinIcon.setImageDrawable(shoppingListViewHolder.adapter.context.getDrawable(R.drawable.ic_sys_pin_on_x24));
                } else {
                    shoppingListViewHolder.pinIcon.setImageDrawable(shoppingListViewHolder.adapter.context.getDrawable(R.drawable.ic_sys_pin_off_x24));
                }

                ShoppingListActivity activity = (ShoppingListActivity) shoppingListViewHolder.adapter.listener;
                Log.d("DEV_ShoppingListActivity", "onPin(): shoppingListItem:" + shoppingList.name);
                // The list is saved before reloadShoppingLists is called.
                AppDatabase.getInstance(activity).shoppingItemDao().update(shoppingList);
                activity.reloadShoppingLists();
                break;
            }
        }
    }
}
