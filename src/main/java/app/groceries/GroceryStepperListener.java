/*
 * Handles taps on a grocery row's steppers: mode 0 adds one to the item's number, and any other
 * mode takes one away. Marked items ignore taps, and the minus stepper stops at zero. After a
 * change the row shows the new count and the item is saved through the host activity's item DAO.
 */
package app.groceries;

import android.view.View;

import app.callbacks.DateTimeCallback;
import app.food.GroceriesItem;

import com.ralsatec.shoppinglist7.GroceriesActivity;

/**
 * plus stepper and minus stepper click listener
 */
public final class GroceryStepperListener implements View.OnClickListener {
    /**
     * GroceryAdapter passes 0 for the plus stepper and 1 for the minus stepper.
     */
    public final int mode;
    public final GroceriesItem item;
    public final GroceryViewHolder holder;

    public GroceryStepperListener(GroceryViewHolder holder, GroceriesItem item, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        GroceriesItem entry;
        switch (this.mode) {
            case 0:
                entry = this.item;
                GroceryViewHolder holder = this.holder;
                // Checked items are locked, so a tap changes nothing.
                if (!entry.ismark) {
                    // For example, number 4 becomes 5, the row shows "5", and then the item is
                    // stored.
                    int currentNumber = entry.number + 1;
                    entry.number = currentNumber;
                    holder.numberText.setText(new Integer(currentNumber).toString());
                    DateTimeCallback callback = holder.adapter.host;
                    int currentNumber2 = entry.number;
                    GroceriesActivity activity = (GroceriesActivity) callback;
                    if (!entry.ismark) {
                        entry.number = currentNumber2;
                        // Only the item is saved. The list's numberMark is left alone.
                        activity.groceriesItemDao.updateItems(entry);
                    }
                }
                break;
            default:
                entry = this.item;
                GroceryViewHolder holder2 = this.holder;
                // A number of 0 stays 0, so this stepper cannot make the count negative. For
                // example, 1 becomes 0, and a further tap does nothing.
                if (!entry.ismark && entry.number != 0) {
                    int currentNumber3 = entry.number - 1;
                    entry.number = currentNumber3;
                    holder2.numberText.setText(new Integer(currentNumber3).toString());
                    DateTimeCallback callback2 = holder2.adapter.host;
                    int currentNumber4 = entry.number;
                    GroceriesActivity activity2 = (GroceriesActivity) callback2;
                    if (!entry.ismark) {
                        entry.number = currentNumber4;
                        activity2.groceriesItemDao.updateItems(entry);
                    }
                    break;
                }
                break;
        }
    }
}
