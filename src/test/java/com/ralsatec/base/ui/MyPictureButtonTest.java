/*
 * Tests two behaviours of MyPictureButton. getDisplayText returns the first longest line of the
 * text, upper-cased only while all caps is on. updateCompoundPadding splits the spare width
 * equally so the icon and text sit centred, with the explicitly set padding as a floor. A
 * field-level button is built fresh for each test without attributes.
 */
package com.ralsatec.base.ui;

import static org.junit.Assert.assertEquals;

import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyPictureButtonTest {
    private final MyPictureButton button = new MyPictureButton(RuntimeEnvironment.getApplication(), null);

    @Test
    public void displayTextIsTheFirstLongestLineInCapsWhenAllCaps() {
        // "Bread rolls" and "Cheese cake" both have 11 characters, and the earlier one wins.
        button.setText("Milk\n\nBread rolls\nCheese cake");
        assertEquals("Bread rolls", button.getDisplayText());
        button.setAllCaps(true);
        assertEquals("BREAD ROLLS", button.getDisplayText());
        // The caps setting persists across a new text, and turning it off restores the original
        // case.
        button.setText("eggs");
        assertEquals("EGGS", button.getDisplayText());
        button.setAllCaps(false);
        assertEquals("eggs", button.getDisplayText());
    }

    @Test
    public void paddingCentresIconAndTextThenScales() {
        button.setText("Save");
        Rect bounds = new Rect();
        button.getPaint().getTextBounds("Save", 0, 4, bounds);
        ColorDrawable icon = new ColorDrawable();
        icon.setBounds(0, 0, 40, 40);
        button.setCompoundDrawables(icon, null, null, null);
        button.setCompoundDrawablePadding(8);
        button.setPadding(10, 0, 10, 0);
        // the comment's example: room for icon 40, two gaps of 8 and the text, plus 72 per side
        int width = 40 + 16 + bounds.width() + 2 * 72;
        // The button is measured at exact sizes first so the padding calculation has a fixed width
        // to work from.
        button.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        button.updateCompoundPadding();
        // Left and right must come out equal, keeping the content centred.
        assertEquals(57, button.getPaddingLeft());
        assertEquals(57, button.getPaddingRight());
        // a larger base padding is the floor before scaling
        button.setPadding(90, 0, 90, 0);
        assertEquals(72, button.getPaddingLeft());
        assertEquals(72, button.getPaddingRight());
    }
}
