/*
 * Button that pairs its text with an icon and switches between an enabled and a disabled look.
 * setState picks a style; each style sets the enabled flag, text color, a multiplied background
 * tint and the icon, then setCompound places the icon and, for side icons, updateCompoundPadding
 * recenters icon plus text by widening the horizontal padding. The padding from layout or
 * setPadding is kept in basePaddingLeft/Right as the lower bound, and text width comes from the
 * longest line that getDisplayText returns.
 */
package com.ralsatec.base.ui;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.util.Log;

import com.ralsatec.shoppinglist7.R;

import java.util.ArrayList;
import java.util.StringTokenizer;

import androidx.appcompat.widget.AppCompatButton;

public class MyPictureButton extends AppCompatButton {

    /**
     * Drawable ids for the two states; each must be set before its style is applied, since the
     * Integer is unboxed when loading the drawable.
     */
    public Integer enabledIconRes = null;
    public Integer disabledIconRes = null;

    public int basePaddingLeft;
    public int basePaddingRight;

    public Rect textBounds;

    /**
     * Fixed at POSITION_LEFT, so setCompound only takes its first branch as the code stands.
     */
    public final int iconPosition = POSITION_LEFT;

    public static final int POSITION_LEFT = 1;
    public static final int POSITION_RIGHT = 2;
    public static final int POSITION_TOP = 4;
    public static final int POSITION_BOTTOM = 3;

    public MyPictureButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        // อันนี้คำสั่งยกเลิก All capp ที่แสดงภาษาอังกฤษ ทำให้เป็นฟ้อตปกติ อ่านง่าย
        setTransformationMethod(null);
        Log.d("QRS_MyPictureButton", "new MyPictureButton() text : " + getDisplayText());

        // for fix padding left right
        basePaddingLeft = getPaddingLeft();
        basePaddingRight = getPaddingRight();
    }

    private int getTextWidth() {
        if (textBounds == null) {
            textBounds = new Rect();
        }
        Paint paint = this.getPaint();
        String str = getDisplayText();
        int width;
        Rect bounds = new Rect();
        // Measures the longest display line with the button's own Paint, so font and size match
        // what is drawn; the width is the pixel extent of the glyphs.
        paint.getTextBounds(str, 0, str.length(), textBounds);
        width = textBounds.width();
        return width;
    }

    private void setCompound(Drawable icon) {
        Log.d("QRS_MyPictureButton", "setCompound() ");
        if (iconPosition == POSITION_LEFT) {
            Log.d("QRS_MyPictureButton", "setCompound() position == LEFT ");
            setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
            updateCompoundPadding();
        } else if (iconPosition == POSITION_RIGHT) {
            Log.d("QRS_MyPictureButton", "setCompound() position == RIGHT ");
            setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null);
            updateCompoundPadding();
        } else if (iconPosition == POSITION_BOTTOM) {
            Log.d("QRS_MyPictureButton", "setCompound() position == DOWN ");
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, icon);
        } else if (iconPosition == POSITION_TOP) {
            Log.d("QRS_MyPictureButton", "setCompound() position == TOP ");
            setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
        } else {
            Log.d("QRS_MyPictureButton", "setCompound() position == else ");
            setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        }
    }

    /**
     * Returns the line that decides text width: the only line, or the longest of several,
     * upper-cased when all-caps is on. StringTokenizer drops empty lines, so Milk, a blank line
     * and Bread give two tokens and return Bread; on equal lengths the earlier line wins because
     * the test is strictly greater.
     */
    public final String getDisplayText() {
        String text = getText().toString();
        if (text.isEmpty()) {
            return "";
        }
        ArrayList<String> listStr = new ArrayList<>();
        StringTokenizer st = new StringTokenizer(text, "\n", false);
        while (st.hasMoreTokens()) {
            listStr.add(st.nextToken());
        }
        if (listStr.size() == 1) {
            String output;
            if (isAllCaps()) {
                String s1 = listStr.get(0);
                output = s1.toUpperCase();
            } else {
                output = listStr.get(0);
            }
            return output;
        }
        // the longest line decides the text width
        String s = listStr.get(0);
        for (int i = 0; i < listStr.size() - 1; i++) {
            if (listStr.get(i + 1).length() > s.length()) {
                s = listStr.get(i + 1);
            }
        }
        if (isAllCaps()) {
            return s.toUpperCase();
        }
        return s;
    }

    /**
     * Greys the button out: disables it, switches to the disabled color and icon, and multiplies
     * the background by a disable color so its shape is kept but tinted; disabledIconRes must be
     * non-null.
     */
    public final void applyDisabledStyle() {
        // Set the buttonId's state to disabled
        super.setEnabled(false);
        // Set the disabled icon
        Drawable disabledIcon = this.getContext().getResources().getDrawable(disabledIconRes);
        // Set the disabled text color
        setTextColor(this.getContext().getResources().getColor(R.color.btn_text_disable));
        // Apply the background tint
        this.getBackground().setColorFilter(getResources().getColor(R.color.btn_bg_stroke_color_for_disable), PorterDuff.Mode.MULTIPLY);
        // set compound
        setCompound(disabledIcon);
    }

    /**
     * Mirror of applyDisabledStyle with the enable colors and enabledIconRes; the new color filter
     * replaces the disabled one on the same background.
     */
    public final void applyEnabledStyle() {
        // Set the buttonId's state to enabled
        super.setEnabled(true);
        // Set the enabled icon
        Drawable enabledIcon = this.getContext().getResources().getDrawable(enabledIconRes);
        // Set the enabled text color
        setTextColor(this.getContext().getResources().getColor(R.color.btn_text_enable));
        // Apply the background tint
        this.getBackground().setColorFilter(getResources().getColor(R.color.btn_bg_stroke_color_for_enable), PorterDuff.Mode.MULTIPLY);
        // set compound
        setCompound(enabledIcon);
    }

    /**
     * Recenters side icon and text by enlarging horizontal padding; does nothing until the view
     * has been measured, when there is no array of four compound drawables, or when neither side
     * slot holds an icon.
     */
    public final void updateCompoundPadding() {
        int width = getMeasuredWidth();
        if (width == 0) {
            return;
        }
        Drawable[] drawables = getCompoundDrawables();
        if (drawables.length != 4) {
            return;
        }
        Drawable leftIcon = drawables[0];
        Drawable rightIcon = drawables[2];
        if ((leftIcon == null) && (rightIcon == null)) {
            return;
        }
        int textWidth = getTextWidth();
        int leftIconWidth = 0;
        int rightIconWidth = 0;
        int padding = getCompoundDrawablePadding();
        // A compound padding of 0 is treated as 1 so the gaps are never zero.
        padding = Math.max(padding, 1);
        if (leftIcon != null) {
            leftIconWidth = leftIcon.getBounds().width();
        }
        if (rightIcon != null) {
            rightIconWidth = rightIcon.getBounds().width();
        }
        int paddingHorizontal = 0;
        int newPaddingLeft = 0;
        int newPaddingRight = 0;
        if ((leftIcon != null) && (rightIcon != null)) {
            // With both icons the free space loses four gaps, two beside each icon, before halving
            // into each side.
            paddingHorizontal = (width - leftIconWidth - rightIconWidth - textWidth - (padding * 4)) / 2;
        } else if (leftIcon != null) {
            // Example: width 400, left icon 48, gap 8, text 100 gives (400 - 48 - 16 - 100) / 2 =
            // 118.
            paddingHorizontal = (width - leftIconWidth - (padding * 2) - textWidth) / 2;
        } else {
            paddingHorizontal = (width - rightIconWidth - (padding * 2) - textWidth) / 2;
        }
        // new padding
        newPaddingLeft = Math.max(basePaddingLeft, paddingHorizontal);
        newPaddingRight = Math.max(paddingHorizontal, basePaddingRight);
        // Scaled to 80 percent; the compound assignment truncates back to int, so 118 becomes 94.
        newPaddingLeft *= 0.8;
        newPaddingRight *= 0.8;
        // Goes to super.setPadding so the override below neither overwrites the base padding with
        // the computed value nor recurses.
        super.setPadding(newPaddingLeft, getPaddingTop(), newPaddingRight, getPaddingBottom());
    }

    /**
     * Access the TransformationMethod that a TextView is
     * using.
     *
     * @return boolean if TransformationMethod is
     * AllCapsTransformationMethod
     */
    @Override
    public final boolean isAllCaps() {
        // All-caps is recognized only by the simple class name of the transformation; the
        // constructor clears it, so this is false unless a transformation is set again later.
        final TransformationMethod method = getTransformationMethod();
        if (method == null) {
            return false;
        }
        final String methodStr = method.getClass().getSimpleName();
        final String allCapsStr = "AllCapsTransformationMethod";
        boolean allCaps = methodStr.equals(allCapsStr);
        return allCaps;
    }

    @Override
    public final void setPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
        // An explicit padding call becomes the new base, then the recentering is redone on top of
        // it.
        basePaddingLeft = left;
        basePaddingRight = right;
        updateCompoundPadding();
    }

    public void setState(boolean enabled) {
        if (enabled) {
            applyEnabledStyle();
        } else {
            applyDisabledStyle();
        }
    }
}
