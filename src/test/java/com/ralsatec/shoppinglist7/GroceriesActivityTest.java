package com.ralsatec.shoppinglist7;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View.MeasureSpec;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.EntityInsertionAdapter;

import app.food.GroceriesItem;
import app.food.ShoppingItem;
import app.groceries.GroceryViewHolder;
import app.recycler.SwipeHelper;
import app.shoppinglist.listeners.GroceriesAdapter;
import com.ralsatec.shoppinglist7.database.AppDatabase;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class GroceriesActivityTest {
    static AppDatabase db() {
        return AppDatabase.getInstance(RuntimeEnvironment.getApplication());
    }

    static ShoppingItem list(int total) {
        ShoppingItem l = new ShoppingItem("Week", 2, 3, false, 0, 1);
        l.totalList = total;
        l.id = (int) ((EntityInsertionAdapter) db().shoppingItemDao().insertAdapter).insertAndReturnId(l);
        return l;
    }

    static void grocery(ShoppingItem l, String name, int icon, int number) {
        GroceriesItem g = new GroceriesItem();
        g.shoppinglistid = l.id;
        g.name = name;
        g.iconid = icon;
        g.number = number;
        db().groceryDependencies().insertItems(g);
    }

    static ShoppingItem stored(ShoppingItem l) {
        return db().shoppingItemDao().getItemById(l.id);
    }

    static List<GroceriesItem> groceries(ShoppingItem l) {
        return db().groceryDependencies().getItemsByShoppingListId(l.id);
    }

    static GroceriesActivity open(ShoppingItem l) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), GroceriesActivity.class).putExtra("SHOPPING_LIST_ID", l.id);
        return Robolectric.buildActivity(GroceriesActivity.class, i).setup().get();
    }

    static GroceryViewHolder row(GroceriesActivity a, int position) {
        RecyclerView rv = a.groceriesListView;
        rv.measure(MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(3000, MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 3000);
        return (GroceryViewHolder) rv.findViewHolderForAdapterPosition(position);
    }

    static String text(TextView v) {
        return v.getText().toString();
    }

    static int icon(ImageView v) {
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    /** Swipes a row fully left as ItemTouchHelper draws it, then taps its delete button on the list. */
    static void swipeDelete(GroceriesActivity a, int position) {
        GroceriesAdapter helper = new GroceriesAdapter(a, a, a.groceriesListView);
        GroceryViewHolder h = row(a, position);
        new SwipeHelper(helper).onChildDraw(new Canvas(), a.groceriesListView, h, -h.itemView.getWidth(), 0,
                ItemTouchHelper.ACTION_STATE_SWIPE, false);
        RectF b = helper.targets.get(0).bounds;
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            a.groceriesListView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, b.centerX(), b.centerY(), 0));
        }
        ShadowLooper.idleMainLooper(ViewConfiguration.getDoubleTapTimeout() + 50, TimeUnit.MILLISECONDS);
    }

    @Test
    public void checkStepSwipeDeleteAndDeleteTheList() {
        ShoppingItem l = list(3);
        grocery(l, "Bread", 1, 1);
        grocery(l, "Tea", 6, 1);
        grocery(l, "Salt", 8, 0);
        GroceriesActivity a = open(l);
        assertEquals("Week", text(a.nameView));
        assertEquals("0 / 3", text(a.numberView));

        row(a, 0).selectBox.performClick();
        assertTrue((row(a, 0).nameText.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertTrue(groceries(l).get(0).ismark);
        assertEquals(1, stored(l).numberMark);
        assertEquals("1 / 3", text(a.numberView));
        assertEquals(33, a.numberProgress.getProgress());

        row(a, 1).plusButton.performClick();
        row(a, 1).plusButton.performClick();
        row(a, 2).minusButton.performClick();
        assertEquals("3", text(row(a, 1).numberText));
        assertEquals(3, groceries(l).get(1).number);
        assertEquals(0, groceries(l).get(2).number);

        swipeDelete(a, 1);
        assertEquals(List.of("Bread", "Salt"), groceries(l).stream().map(g -> g.name).toList());
        assertEquals(2, stored(l).totalList);
        assertEquals("1 / 2", text(a.numberView));
        assertEquals("Salt", text(row(a, 1).nameText));

        a.pinView.performClick();
        assertTrue(stored(l).isPin);
        for (int button : new int[] {AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE}) {
            assertNotNull(stored(l));
            a.findViewById(R.id.iv_gro_delete).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
            ShadowLooper.idleMainLooper();
        }
        assertNull(stored(l));
        assertEquals(ShoppingListActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void countsFollowUncheckAndACheckedRowsDeleteAndItsSteppersAreLocked() {
        ShoppingItem l = list(2);
        grocery(l, "Milk", 0, 2);
        grocery(l, "Odd", 12, 1);
        GroceriesActivity a = open(l);
        assertEquals(R.drawable.ic_food_0, icon(row(a, 0).icon));
        assertEquals(R.drawable.ic_food_default, icon(row(a, 1).icon));

        row(a, 0).icon.performClick();
        assertEquals(1, stored(l).numberMark);
        row(a, 0).selectBox.performClick();
        assertEquals(0, stored(l).numberMark);
        assertFalse(groceries(l).get(0).ismark);
        assertEquals(0, row(a, 0).nameText.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG);

        row(a, 0).selectBox.performClick();
        row(a, 0).plusButton.performClick();
        row(a, 0).minusButton.performClick();
        assertEquals("2", text(row(a, 0).numberText));
        assertEquals(2, groceries(l).get(0).number);

        swipeDelete(a, 0);
        assertEquals(0, stored(l).numberMark);
        assertEquals(1, stored(l).totalList);
        assertEquals("0 / 1", text(a.numberView));
        assertEquals(0, row(a, 0).nameText.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
