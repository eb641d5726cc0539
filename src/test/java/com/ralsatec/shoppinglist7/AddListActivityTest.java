/*
 * Drives AddListActivity in ADD and EDIT modes, chosen by the AddListActivity_COMMAND and ID
 * extras, and checks the ShoppingItem row written through the shared dao. Ticking the remind box
 * opens a date dialog and then a time dialog. ok presses the positive button of the latest dialog
 * and drains the main looper so the next dialog or result is in place. Adding ends with result
 * code 778 and a toast, editing opens GroceriesActivity for the same id, and cancelling the time
 * dialog turns the reminder back off.
 */
package com.ralsatec.shoppinglist7;

import static com.ralsatec.shoppinglist7.ShoppingListActivityTest.dao;
import static com.ralsatec.shoppinglist7.ShoppingListActivityTest.list;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.view.View;

import app.consent.DateUtils;
import app.food.ShoppingItem;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddListActivityTest {

    static AddListActivity open(String command, int id) {
        Intent intent = new Intent().putExtra("AddListActivity_COMMAND", command).putExtra("ID", id);
        // setup runs create through resume, so the form is already filled from the extras when the
        // test reads it.
        return Robolectric.buildActivity(AddListActivity.class, intent).setup().get();
    }

    static void ok() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Draining the main looper lets anything the button handler queued run before the next
        // step looks for a dialog.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void newListIsSavedWithNameIconColourAndReminder() {
        AddListActivity act = open("ADD", 0);
        act.nameInput.setText("Weekend");
        assertEquals("Weekend", act.nameText.getText().toString());
        View icon3 = act.findViewById(R.id.iv_raw_icon_item_3);
        int width = icon3.getLayoutParams().width;
        icon3.performClick();
        // The selected icon grows 16 pixels wider, which marks it as the current choice.
        assertEquals(width + 16, icon3.getLayoutParams().width);
        act.findViewById(R.id.iv_raw_color_item_5_o).performClick();

        act.remindCheckBox.setChecked(true);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(2031, 4, 17);
        ok();
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).updateTime(9, 30);
        ok();
        // Joda's DateTime reads these local fields in the default zone, giving the millis the two
        // dialogs should have produced.
        long when = new DateTime(2031, 5, 17, 9, 30).getMillis();
        assertEquals(DateUtils.formatTimestamp(when), act.remindDateText.getText().toString());
        assertEquals(View.VISIBLE, act.remindDateLayout.getVisibility());

        act.addNewButton.performClick();
        assertEquals(1, dao().getUnpinnedItems().size());
        ShoppingItem row = (ShoppingItem) dao().getUnpinnedItems().get(0);
        // Icon 3 and colour 5 come from the views ending in item_3 and item_5_o clicked above, so
        // the stored indices follow the numbers in the view ids.
        assertEquals("Weekend 3 5 true " + when + " 1", row.name + " " + row.iconId + " " + row.colorId + " "
                + row.isRemind + " " + row.remindDateTime + " " + row.viewType);
        assertEquals(act.getString(R.string.anl_add_new_list_success), ShadowToast.getTextOfLatestToast());
        assertEquals(778, shadowOf(act).getResultCode());
        assertTrue(act.isFinishing());
    }

    @Test
    public void editShowsTheStoredListAndUpdatesTheSameRow() {
        ShoppingItem stored = list("Old", false, 1_900_000_000_000L, 1, 2);
        AddListActivity act = open("EDIT", stored.id);
        assertEquals("Old", act.nameInput.getText().toString());
        // The stored row's counts show as "1 / 2", and its reminder checks the box.
        assertEquals("1 / 2", act.numberText.getText().toString());
        assertTrue(act.remindCheckBox.isChecked());
        // The stored icon 4 and colour 6 decide which views start selected.
        assertSame(act.findViewById(R.id.iv_raw_icon_item_4), act.selectedIconView);
        assertSame(act.findViewById(R.id.iv_raw_color_item_6_o), act.selectedColorView);

        act.nameInput.setText("New");
        act.findViewById(R.id.iv_raw_icon_item_7).performClick();
        // Only the changed fields differ after saving. Colour 6 and the reminder time survive, and
        // no second row is created.
        act.addNewButton.performClick();
        assertEquals(1, dao().getUnpinnedItems().size());
        ShoppingItem row = dao().getItemById(stored.id);
        assertEquals("New", row.name);
        assertEquals(7, row.iconId);
        assertEquals(6, row.colorId);
        assertEquals(1_900_000_000_000L, row.remindDateTime);
        // An edit continues to GroceriesActivity for the same list id.
        Intent next = shadowOf(act).getNextStartedActivity();
        assertEquals(GroceriesActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(stored.id, next.getIntExtra("SHOPPING_LIST_ID", -1));
    }

    @Test
    public void cancellingTheTimeDialogLeavesNoReminderAndBackSavesNothing() {
        AddListActivity act = open("ADD", 0);
        act.remindCheckBox.setChecked(true);
        // ok confirms the date dialog. Cancelling the time dialog that follows must undo the whole
        // reminder, unchecking the box and hiding the date row.
        ok();
        ShadowDialog.getLatestDialog().cancel();
        ShadowLooper.idleMainLooper();
        assertFalse(act.remindCheckBox.isChecked());
        assertEquals(View.GONE, act.remindDateLayout.getVisibility());
        act.addNewButton.performClick();
        assertFalse(((ShoppingItem) dao().getUnpinnedItems().get(0)).isRemind);

        // Back on a fresh ADD form also returns 778 but inserts nothing, so only the row saved
        // above remains.
        AddListActivity back = open("ADD", 0);
        back.backButton.performClick();
        assertEquals(778, shadowOf(back).getResultCode());
        assertEquals(1, dao().getUnpinnedItems().size());
    }
}
