/*
 * Covers adding groceries from the list screen. The add button on GroceriesActivity starts
 * AddGroceriesActivity for a result, and typed text filters the suggestion adapter. Tapping a
 * suggestion or the add button stores a grocery for the list and raises its total, and after a
 * resume the list screen shows the new rows. A second test gives SuggestionAdapter items directly
 * to check name truncation and the fallback icon.
 */
package com.ralsatec.shoppinglist7;

import static com.ralsatec.shoppinglist7.GroceriesActivityTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View.MeasureSpec;

import androidx.recyclerview.widget.RecyclerView;

import app.food.ShoppingItem;
import app.food.SuggestionItem;
import app.groceries.SuggestionAdapter;
import app.groceries.SuggestionViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class AddGroceriesActivityTest {
    /**
     * RecyclerView binds holders only during layout, so without this measure and layout at 1000 by
     * 3000, findViewHolderForAdapterPosition would return null.
     */
    static SuggestionViewHolder suggestion(AddGroceriesActivity a, int position) {
        RecyclerView rv = a.suggestList;
        rv.measure(MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(3000, MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 3000);
        return (SuggestionViewHolder) rv.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void typingSuggestsAndATappedSuggestionOrATypedNameJoinsTheList() {
        ShoppingItem l = list(0);
        ActivityController<GroceriesActivity> screen = Robolectric.buildActivity(GroceriesActivity.class,
                new Intent().putExtra("SHOPPING_LIST_ID", l.id)).setup();
        screen.get().findViewById(R.id.iv_raw_gro_add_new).performClick();
        // The intent the list screen built is reused, so the add screen receives the list id
        // exactly as that screen passes it.
        Intent add = shadowOf(screen.get()).getNextStartedActivityForResult().intent;
        AddGroceriesActivity a = Robolectric.buildActivity(AddGroceriesActivity.class, add).setup().get();

        // Setting the text filters the suggestions; "mil" yields Milk and then Milk chocolate.
        a.inputField.setText("mil");
        List<String> names = new ArrayList<>();
        for (Object s : a.suggestionAdapter.items) names.add(((SuggestionItem) s).name);
        assertEquals(List.of("Milk", "Milk chocolate"), names);
        SuggestionItem chocolate = (SuggestionItem) a.suggestionAdapter.items.get(1);
        // A tapped suggestion is stored with its icon index, and the typed name added next becomes
        // the second row.
        suggestion(a, 1).layout.performClick();
        a.inputField.setText("Oat drink");
        a.addNewButton.performClick();

        assertEquals("Milk chocolate", groceries(l).get(0).name);
        assertEquals(chocolate.iconIndex, groceries(l).get(0).iconid);
        assertEquals("Oat drink", groceries(l).get(1).name);
        assertEquals(2, stored(l).totalList);
        a.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(a.isFinishing());

        // Pausing and resuming the list screen reloads it, so its adapter and the "0 / 2" header
        // reflect rows added on the other screen.
        screen.pause().resume();
        assertEquals(2, screen.get().groceriesListView.getAdapter().getItemCount());
        assertEquals("0 / 2", text(screen.get().numberView));
    }

    @Test
    public void longSuggestionNamesAreCutAt45AndUnknownIconsFallBack() {
        AddGroceriesActivity a = Robolectric.buildActivity(AddGroceriesActivity.class,
                new Intent().putExtra("SHOPPING_LIST_ID", list(0).id)).setup().get();
        // The name has 48 characters, so only its first 45 are shown. Icon indices 10 and -1 fall
        // back to ic_food_default, while 9 maps to ic_food_9.
        String longName = "Extra creamy lactose free whole milk, two litres";
        a.suggestList.setAdapter(new SuggestionAdapter(a, new ArrayList<>(List.of(new SuggestionItem(longName, 10),
                new SuggestionItem("Salt", -1), new SuggestionItem("Milk", 9))), a));
        assertEquals(longName.substring(0, 45), text(suggestion(a, 0).name));
        assertEquals(R.drawable.ic_food_default, icon(suggestion(a, 0).icon));
        assertEquals(R.drawable.ic_food_default, icon(suggestion(a, 1).icon));
        assertEquals(R.drawable.ic_food_9, icon(suggestion(a, 2).icon));
    }
}
