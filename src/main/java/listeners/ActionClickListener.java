/*
 * One click listener class serves two screens: it picks its behaviour from kind and casts owner to
 * the matching type. owner must therefore be an AddGroceriesActivity for kind 2 and a
 * GroceryViewHolder for kind 3, or the cast throws. The add path goes through addGrocery, which
 * writes the new item and then the raised list count through the activity's DAOs.
 */
package listeners;

import android.view.View;

import app.food.GroceriesItem;
import app.groceries.GroceryViewHolder;

import com.ralsatec.shoppinglist7.AddGroceriesActivity;

/**
 * Kind 2: AddGroceriesActivity's add button adds the typed name to the list. Kind 3: a grocery
 * row's icon toggles the row's check box, as a tap on the box would.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public ActionClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 2: {
                AddGroceriesActivity activity = (AddGroceriesActivity) this.owner;
                // Icon -1 lies outside every catalogue index, so a typed name always gets the
                // fallback icon.
                addGrocery(activity, activity.inputField.getText().toString(), -1);
                // The field is cleared only after the insert, so the next click starts from an
                // empty field.
                activity.inputField.setText("");
                break;
            }
            case 3:
                ((GroceryViewHolder) this.owner).selectBox.toggle();
                break;
            default:
                break;
        }
    }

    /**
     * Stores name as a new grocery of the screen's list and counts it in the list's total.
     * An icon index outside the food catalogue shows the fallback icon.
     */
    public static void addGrocery(AddGroceriesActivity activity, String name, int iconIndex) {
        GroceriesItem item = new GroceriesItem();
        item.shoppinglistid = activity.groceryList.id;
        item.name = name;
        item.iconid = iconIndex;
        item.number = 1;
        item.lastmodified = System.currentTimeMillis();
        activity.suggestionDao.insertItems(item);
        activity.groceryList.totalList = activity.groceryList.totalList + 1;
        activity.dao.update(activity.groceryList);
    }
}
