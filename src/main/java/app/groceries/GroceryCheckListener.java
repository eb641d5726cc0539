/*
 * Reacts to a grocery row's checkbox by restyling the row, storing the new mark on the item and
 * adjusting the parent list's marked count. A check strikes the name through and greys both texts.
 * An uncheck restores savedPaintFlags, the normal colours and the steppers' on images. The item is
 * then written through the activity's item DAO and the list's numberMark moves by one. The list is
 * saved through shoppingListDao, and finally refreshShoppingList is called.
 */
package app.groceries;

import android.graphics.Paint;
import android.widget.CompoundButton;
import android.widget.TextView;

import app.callbacks.DateTimeCallback;
import app.food.GroceriesItem;
import app.food.ShoppingItem;

import com.ralsatec.shoppinglist7.GroceriesActivity;
import com.ralsatec.base.ui.MyImageView;

public final class GroceryCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final GroceriesItem item;
    public final GroceryViewHolder holder;

    public GroceryCheckListener(GroceryViewHolder holder, GroceriesItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onCheckedChanged(CompoundButton checkBox, boolean isChecked) {
        GroceriesItem entry = this.item;
        GroceryViewHolder holder = this.holder;
        if (isChecked) {
            holder.nameText.setTextColor(holder.colorSet.dividerColor.intValue());
            holder.numberText.setTextColor(holder.colorSet.dividerColor.intValue());
            TextView textView = holder.nameText;
            // ORed in so the other paint flags stay set.
            textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.minusButton.resetImage();
            holder.plusButton.resetImage();
            entry.ismark = true;
        } else {
            holder.nameText.setTextColor(holder.colorSet.textColor.intValue());
            holder.numberText.setTextColor(holder.colorSet.textColor.intValue());
            // savedPaintFlags comes from the bind, with strike-through already cleared.
            holder.nameText.setPaintFlags(holder.savedPaintFlags);
            MyImageView minusButton = holder.minusButton;
            minusButton.setImageResource(minusButton.onResId);
            MyImageView plusButton = holder.plusButton;
            plusButton.setImageResource(plusButton.onResId);
            entry.ismark = false;
        }
        DateTimeCallback callback = holder.adapter.host;
        int id = entry.id;
        GroceriesActivity activity = (GroceriesActivity) callback;
        // Sets the same value the branch above set, just before the item is written.
        entry.ismark = isChecked;
        // The item is written before the list's counter is changed and saved.
        activity.groceriesItemDao.updateItems(entry);
        // numberMark moves by exactly one per toggle. It matches the marked items only if each
        // user toggle reaches this listener once, which is why the bind detaches the listener
        // before setChecked.
        if (isChecked) {
            ShoppingItem shoppingListItem = activity.currentShoppingList;
            // For example, a list with three marked items shows four once another item is checked.
            shoppingListItem.numberMark = shoppingListItem.numberMark + 1;
        } else {
            ShoppingItem shoppingListItem = activity.currentShoppingList;
            shoppingListItem.numberMark = shoppingListItem.numberMark - 1;
        }
        activity.currentShoppingList.logState("DEV_GroceriesActivity");
        // The list is stored with its new count before the activity refreshes.
        activity.shoppingListDao.update(activity.currentShoppingList);
        activity.refreshShoppingList();
    }
}
