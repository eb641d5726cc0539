/*
 * End-to-end tests of GroceriesActivity over the shared Room database. Static helpers create a
 * list and its groceries, re-read the stored row, open the screen with the SHOPPING_LIST_ID extra,
 * and lay out the RecyclerView so rows can be found and clicked; AddGroceriesActivityTest reuses
 * them. The tests check that checking, stepping and swipe-deleting rows keep numberMark,
 * totalList, the progress bar and the "marked / total" header in step with the database. They also
 * check that a checked row's steppers are locked, that pinning and deleting affect only this list,
 * and that the reminder and edit actions work from this screen.
 */
package com.ralsatec.shoppinglist7;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.EntityInsertionAdapter;

import app.food.GroceriesItem;
import app.food.ShoppingItem;
import app.groceries.GroceryViewHolder;
import com.ralsatec.shoppinglist7.database.AppDatabase;

import app.consent.DateUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class GroceriesActivityTest {
    static AppDatabase db() {
        return AppDatabase.getInstance(RuntimeEnvironment.getApplication());
    }

    static ShoppingItem list(int total) {
        ShoppingItem l = new ShoppingItem("Week", 2, 3, false, 0, 1);
        // The caller passes how many groceries it will add, so the "0 / n" header starts
        // consistent with the rows.
        l.totalList = total;
        // The generated id is written back so groceries and the intent can refer to this row.
        l.id = (int) ((EntityInsertionAdapter) db().shoppingItemDao().insertAdapter).insertAndReturnId(l);
        return l;
    }

    static void grocery(ShoppingItem l, String name, int icon, int number) {
        GroceriesItem g = new GroceriesItem();
        g.shoppinglistid = l.id;
        g.name = name;
        g.iconid = icon;
        g.number = number;
        // Groceries are linked to their list only by shoppinglistid.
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
        // Rows are bound only after a layout pass, so each call measures and lays out before
        // looking up a holder.
        rv.measure(MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(3000, MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 3000);
        return (GroceryViewHolder) rv.findViewHolderForAdapterPosition(position);
    }

    static String text(TextView v) {
        return v.getText().toString();
    }

    static int icon(ImageView v) {
        // The shadow's recorded resource id lets icons be compared by resource instead of by
        // pixels.
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    static void touch(RecyclerView rv, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Each event gets a fresh uptime timestamp and no modifier keys.
        rv.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /** Swipes a row left on the list as laid out, draws the list, then taps the delete button drawn at the row's right end. */
    static void swipeDelete(GroceriesActivity a, int position) {
        // Idling first lets earlier clicks and animations settle, so row positions are current.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        RecyclerView rv = a.groceriesListView;
        View item = rv.findViewHolderForAdapterPosition(position).itemView;
        float w = rv.getWidth(), y = (item.getTop() + item.getBottom()) / 2f;
        // Down near the right edge, a small step, a drag to x = 0 and release make a full left
        // swipe of the row.
        touch(rv, MotionEvent.ACTION_DOWN, w - 20, y);
        touch(rv, MotionEvent.ACTION_MOVE, w - 50, y);
        touch(rv, MotionEvent.ACTION_MOVE, 0, y);
        touch(rv, MotionEvent.ACTION_UP, 0, y);
        // One second lets the swipe settle. Drawing the list then paints the row in its swiped
        // state before the tap.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        rv.draw(new Canvas());
        // The tap lands 48 dp in from the right edge; with width 1000 and density 2 that is x =
        // 904.
        float x = w - 48 * a.getResources().getDisplayMetrics().density;
        touch(rv, MotionEvent.ACTION_DOWN, x, y);
        touch(rv, MotionEvent.ACTION_UP, x, y);
        // Idling past the double-tap timeout gives a tap that waits to rule out a double tap time
        // to fire.
        ShadowLooper.idleMainLooper(ViewConfiguration.getDoubleTapTimeout() + 50, TimeUnit.MILLISECONDS);
    }

    @Test
    public void checkStepSwipeDeleteAndDeleteTheList() {
        // A second list with its own grocery shows that deleting this list leaves other lists'
        // rows alone.
        ShoppingItem other = list(1);
        grocery(other, "Rice", 2, 1);
        ShoppingItem l = list(3);
        grocery(l, "Bread", 1, 1);
        grocery(l, "Tea", 6, 1);
        grocery(l, "Salt", 8, 0);
        GroceriesActivity a = open(l);
        assertEquals("Week", text(a.nameView));
        assertEquals("0 / 3", text(a.numberView));

        row(a, 0).selectBox.performClick();
        // A checked row's name is struck through.
        assertTrue((row(a, 0).nameText.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertTrue(groceries(l).get(0).ismark);
        assertEquals(1, stored(l).numberMark);
        assertEquals("1 / 3", text(a.numberView));
        // One of three marked gives 33, so the percentage is truncated.
        assertEquals(33, a.numberProgress.getProgress());

        row(a, 1).plusButton.performClick();
        row(a, 1).plusButton.performClick();
        // Tea goes from 1 to 3 with two plus taps. Salt at 0 stays 0 after minus, so the number
        // does not go below zero.
        row(a, 2).minusButton.performClick();
        assertEquals("3", text(row(a, 1).numberText));
        assertEquals(3, groceries(l).get(1).number);
        assertEquals(0, groceries(l).get(2).number);

        // Deleting Tea, which is unchecked, lowers totalList to 2 and leaves numberMark at 1.
        swipeDelete(a, 1);
        assertEquals(List.of("Bread", "Salt"), groceries(l).stream().map(g -> g.name).toList());
        assertEquals(2, stored(l).totalList);
        assertEquals("1 / 2", text(a.numberView));
        // Salt moves up into position 1 after the removal.
        assertEquals("Salt", text(row(a, 1).nameText));

        // Pinning first shows that a pinned list can still be deleted.
        a.pinView.performClick();
        assertTrue(stored(l).isPin);
        // The negative button must leave the list in place, and only the positive button deletes
        // it and its groceries.
        for (int button : new int[] {AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE}) {
            assertNotNull(stored(l));
            a.findViewById(R.id.iv_gro_delete).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
            ShadowLooper.idleMainLooper();
        }
        assertNull(stored(l));
        assertTrue(groceries(l).isEmpty());
        assertEquals(1, groceries(other).size());
        // After deletion the screen moves on to ShoppingListActivity.
        assertEquals(ShoppingListActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void countsFollowUncheckAndACheckedRowsDeleteAndItsSteppersAreLocked() {
        ShoppingItem l = list(2);
        grocery(l, "Milk", 0, 2);
        grocery(l, "Odd", 12, 1);
        GroceriesActivity a = open(l);
        assertEquals(R.drawable.ic_food_0, icon(row(a, 0).icon));
        // Icon 12 is not mapped and falls back to ic_food_default.
        assertEquals(R.drawable.ic_food_default, icon(row(a, 1).icon));

        // Tapping the icon toggles the check just like the box does.
        row(a, 0).icon.performClick();
        assertEquals(1, stored(l).numberMark);
        row(a, 0).selectBox.performClick();
        assertEquals(0, stored(l).numberMark);
        assertFalse(groceries(l).get(0).ismark);
        assertEquals(0, row(a, 0).nameText.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG);

        // Checked again, the row's plus and minus must leave its number at 2.
        row(a, 0).selectBox.performClick();
        row(a, 0).plusButton.performClick();
        row(a, 0).minusButton.performClick();
        assertEquals("2", text(row(a, 0).numberText));
        assertEquals(2, groceries(l).get(0).number);

        // Deleting a checked row lowers numberMark as well as totalList. The row that moves into
        // position 0 is not struck through.
        swipeDelete(a, 0);
        assertEquals(0, stored(l).numberMark);
        assertEquals(1, stored(l).totalList);
        assertEquals("0 / 1", text(a.numberView));
        assertEquals(0, row(a, 0).nameText.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @Test
    public void reminderIsSavedAndShownACancelKeepsItAndEditOpensTheListForm() {
        ShoppingItem l = list(0);
        GroceriesActivity a = open(l);
        a.findViewById(R.id.iv_gro_remainder).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(2031, 4, 17);
        AddListActivityTest.ok();
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).updateTime(9, 30);
        AddListActivityTest.ok();
        long when = new DateTime(2031, 5, 17, 9, 30).getMillis();
        assertTrue(stored(l).isRemind);
        assertEquals(when, stored(l).remindDateTime);
        // The reminder row shows the same text DateUtils.formatTimestamp gives for the saved time.
        assertEquals(DateUtils.formatTimestamp(when), text(a.reminderView));
        assertEquals(View.VISIBLE, a.reminderLayout.getVisibility());

        a.findViewById(R.id.iv_gro_remainder).performClick();
        // Cancelling the picker on a list that already has a reminder keeps the stored time.
        ShadowDialog.getLatestDialog().cancel();
        ShadowLooper.idleMainLooper();
        assertEquals(when, stored(l).remindDateTime);

        a.findViewById(R.id.iv_gro_edit).performClick();
        // Edit opens AddListActivity for a result, not as a plain start.
        ShadowActivity.IntentForResult edit = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(AddListActivity.class.getName(), edit.intent.getComponent().getClassName());
        // One string checks the EDIT command, the list id and request code 330 together.
        assertEquals("EDIT " + l.id + " 330", edit.intent.getStringExtra("AddListActivity_COMMAND") + " "
                + edit.intent.getIntExtra("ID", 0) + " " + edit.requestCode);
    }
}
