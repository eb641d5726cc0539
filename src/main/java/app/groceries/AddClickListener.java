/*
 * Click listener whose behaviour is chosen by kind, with holder and item cast to match. Kind 2
 * needs an AddItemViewHolder and starts AddListActivity in ADD mode with request code 778. Kind 3
 * needs a SuggestionViewHolder whose adapter listener is the AddGroceriesActivity, together with a
 * SuggestionItem. Any other kind does nothing.
 */
package app.groceries;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.food.SuggestionItem;

import com.ralsatec.shoppinglist7.AddGroceriesActivity;
import com.ralsatec.shoppinglist7.AddListActivity;

import listeners.ActionClickListener;

/**
 * Kind 2: the "Add New" tile of ShoppingListAdapter opens AddListActivity for a new list; request
 * 778 makes ShoppingListActivity reload. Kind 3: a suggestion row adds that suggestion, with its
 * catalogue icon, to the list of AddGroceriesActivity.
 */
public final class AddClickListener implements View.OnClickListener {
    public final int kind;
    public final Object holder;
    public final Object item;

    public AddClickListener(int kind, Object holder, Object item) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 2: {
                // The adapter's context must be an Activity, because startActivityForResult exists
                // only there; any other context makes this cast throw ClassCastException.
                Activity activity = (Activity) ((AddItemViewHolder) this.holder).adapter.context;
                Intent intent = new Intent(activity, AddListActivity.class);
                intent.putExtra("AddListActivity_COMMAND", "ADD");
                activity.startActivityForResult(intent, 778);
                break;
            }
            case 3: {
                AddGroceriesActivity activity = (AddGroceriesActivity) ((SuggestionViewHolder) this.holder).adapter.listener;
                SuggestionItem suggestion = (SuggestionItem) this.item;
                ActionClickListener.addGrocery(activity, suggestion.name, suggestion.iconIndex);
                // Clears the input field after the grocery is added, so it is empty for the next
                // entry.
                activity.inputField.setText("");
                break;
            }
            default:
                break;
        }
    }
}
