/*
 * Routes text changes from two screens through onTextChanged by kind. owner is cast to
 * AddGroceriesActivity for kind 1 and to AddListActivity for kind 2, and other kinds do nothing.
 * The interface requires the other two TextWatcher callbacks, and they are left empty.
 */
package listeners;

import android.text.Editable;
import android.text.TextWatcher;

import app.food.FoodCatalog;
import app.groceries.SuggestionAdapter;

import com.ralsatec.shoppinglist7.AddGroceriesActivity;
import com.ralsatec.shoppinglist7.AddListActivity;

/**
 * Kind 1: AddGroceriesActivity's input fills rc_suggest with the matching catalogue entries.
 * Kind 2: AddListActivity's name field; the preview name follows the typing.
 */
public final class InputTextWatcher implements TextWatcher {
    public final Object owner;
    public final int kind;

    public InputTextWatcher(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (this.kind) {
            case 1: {
                AddGroceriesActivity activity = (AddGroceriesActivity) this.owner;
                // Every keystroke builds a new adapter over the catalogue matches for the whole
                // current text and swaps it in, so the suggestions always follow the latest input.
                activity.suggestionAdapter = new SuggestionAdapter(activity, FoodCatalog.INSTANCE.match(s.toString()), activity);
                activity.suggestList.setAdapter(activity.suggestionAdapter);
                break;
            }
            case 2:
                ((AddListActivity) this.owner).nameText.setText(s);
                break;
            default:
                break;
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
