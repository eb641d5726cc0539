/*
 * Tests the screen that shows all shopping lists, working against the app's Room database. The
 * helpers insert lists and groceries first, and the activity loads them when it is started. list()
 * stores a ShoppingItem with the given pin, reminder and counts, and keeps the generated id.
 * grocery(), the intent that opens a list and the pin checks all rely on that id. tile() lays out
 * the RecyclerView so that view holders exist to read and click. The tests cover pinned-first
 * ordering, the add-new tile (viewType 2), the header counts and progress, opening a list, the
 * dialog on Up, reloading after a list is added and saving the pin.
 */
package com.ralsatec.shoppinglist7;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.EntityInsertionAdapter;

import app.consent.DateUtils;
import app.food.GroceriesItem;
import app.food.ShoppingItem;
import app.groceries.ShoppingItemDao;
import app.groceries.ShoppingListViewHolder;
import com.ralsatec.shoppinglist7.database.AppDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ShoppingListActivityTest {

    static ShoppingItemDao dao() {
        return AppDatabase.getInstance(RuntimeEnvironment.getApplication()).shoppingItemDao();
    }

    /**
     * A nonzero remind both sets the timestamp and turns the reminder on; the counts are set
     * before insertion, so they are what the database holds.
     */
    static ShoppingItem list(String name, boolean pin, long remind, int marked, int total) {
        ShoppingItem item = new ShoppingItem(name, 4, 6, remind != 0, remind, 1);
        item.isPin = pin;
        item.numberMark = marked;
        item.totalList = total;
        // insertAndReturnId gives the new row id, which is written back so that later links and
        // comparisons use the stored id.
        item.id = (int) ((EntityInsertionAdapter) dao().insertAdapter).insertAndReturnId(item);
        return item;
    }

    static void grocery(ShoppingItem list, boolean marked) {
        GroceriesItem g = new GroceriesItem();
        g.shoppinglistid = list.id;
        g.name = "milk";
        g.ismark = marked;
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).groceryDependencies().insertItems(g);
    }

    /**
     * Measuring and laying out at an exact 1000 by 9999 size makes the list bind its rows. Without
     * layout, findViewHolderForAdapterPosition returns null, and so it does for positions outside
     * the laid-out area.
     */
    static RecyclerView.ViewHolder tile(ShoppingListActivity a, int position) {
        RecyclerView rv = a.shoppingListView;
        rv.measure(MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(9999, MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 9999);
        return rv.findViewHolderForAdapterPosition(position);
    }

    static ShoppingListActivity start() {
        return Robolectric.buildActivity(ShoppingListActivity.class).setup().get();
    }

    static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    @Test
    public void listsPinnedFirstWithTilesHeaderAndTheAddNewTile() {
        ShoppingItem a = list("Market", false, 0, 1, 3);
        ShoppingItem b = list("Party", true, 1_900_000_000_000L, 0, 1);
        list("Empty", false, 0, 0, 0);
        for (boolean m : new boolean[] {true, false, false}) grocery(a, m);
        grocery(b, false);
        ShoppingListActivity act = start();

        // Three lists plus the add-new tile.
        assertEquals(4, act.shoppingLists.size());
        assertEquals("Party", ((ShoppingItem) act.shoppingLists.get(0)).name);
        // With three lists, the add-new tile is the last entry.
        assertEquals(2, ((ShoppingItem) act.shoppingLists.get(3)).viewType);
        // The header counts lists only, not the add-new tile.
        assertEquals("3 " + act.getString(R.string.main_shopping_list), text(act.listCountView));
        // Marked over total across all lists: Market 1 of 3 plus Party 0 of 1 gives 1 / 4, which
        // is 25 percent.
        assertEquals("1 / 4 " + act.getString(R.string.main_number_of_item), text(act.itemCountView));
        assertEquals(25, act.itemProgress.getProgress());

        ShoppingListViewHolder party = (ShoppingListViewHolder) tile(act, 0);
        assertEquals("Party", text(party.nameText));
        assertEquals("0 / 1", text(party.numberText));
        assertEquals(DateUtils.formatTimestamp(1_900_000_000_000L), text(party.reminderText));
        assertEquals(View.VISIBLE, party.reminderLayout.getVisibility());
        // The order of the two unpinned lists is not fixed, so Market's index is looked up.
        int marketAt = "Market".equals(((ShoppingItem) act.shoppingLists.get(1)).name) ? 1 : 2;
        ShoppingListViewHolder market = (ShoppingListViewHolder) tile(act, marketAt);
        assertEquals("1 / 3", text(market.numberText));
        // 1 of 3 gives 33 percent.
        assertEquals(33, market.progressBar.getProgress());
        assertEquals(View.GONE, market.reminderLayout.getVisibility());

        market.itemLayout.performClick();
        // The tap starts GroceriesActivity with the list's id under SHOPPING_LIST_ID.
        Intent open = shadowOf(act).getNextStartedActivity();
        assertEquals(GroceriesActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(a.id, open.getIntExtra("SHOPPING_LIST_ID", -1));

        // Each round taps Up and answers the dialog. The negative answer keeps the screen open, as
        // the check at the start of the second round proves, and the positive answer finishes it.
        // Idling the main looper lets the work the answer posts run.
        for (int button : new int[] {AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE}) {
            assertFalse(act.isFinishing());
            ((Toolbar) act.findViewById(R.id.tb_toolbar)).getChildAt(0).performClick();   // Up
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
            ShadowLooper.idleMainLooper();
        }
        assertTrue(act.isFinishing());
    }

    @Test
    public void addNewTileStandsSixthFromSixListsAndTheListsReloadOnReturn() {
        for (int i = 0; i < 6; i++) list("L" + i, false, 0, 0, 0);
        ShoppingListActivity act = start();
        // Six lists plus the add-new tile.
        assertEquals(7, act.shoppingLists.size());
        // With six lists the tile stands at index 5, so one list comes after it.
        assertEquals(2, ((ShoppingItem) act.shoppingLists.get(5)).viewType);

        ((app.groceries.AddItemViewHolder) tile(act, 5)).addIcon.performClick();
        ShadowActivity.IntentForResult add = shadowOf(act).getNextStartedActivityForResult();
        assertEquals(AddListActivity.class.getName(), add.intent.getComponent().getClassName());
        // The add icon starts AddListActivity for a result with request code 778.
        assertEquals(778, add.requestCode);
        // The new list is stored directly before the result comes back, so the reload shows seven
        // lists plus the tile.
        list("L6", false, 0, 0, 0);
        shadowOf(act).receiveResult(add.intent, 778, new Intent());
        assertEquals(8, act.shoppingLists.size());
    }

    @Test
    public void pinToggleIsSavedAndMovesTheListFirst() {
        list("A", false, 0, 0, 0);
        ShoppingItem b = list("B", false, 0, 0, 0);
        ShoppingListActivity act = start();
        // B's position is found by id because the order of unpinned lists is not fixed.
        int at = act.shoppingLists.indexOf(act.shoppingLists.stream().filter(x -> ((ShoppingItem) x).id == b.id).findFirst().get());

        ((ShoppingListViewHolder) tile(act, at)).pinIcon.performClick();
        // The pin tap is saved to the database at once and moves B to the top.
        assertTrue(dao().getItemById(b.id).isPin);
        assertEquals(b.id, ((ShoppingItem) act.shoppingLists.get(0)).id);

        ((ShoppingListViewHolder) tile(act, 0)).pinIcon.performClick();
        // Tapping the pin again at the top clears it in the database.
        assertFalse(dao().getItemById(b.id).isPin);
    }
}
