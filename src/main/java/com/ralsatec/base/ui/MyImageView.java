/*
 * Shows one of two drawable resources by a boolean state; resetImage and setState(false) both show
 * the off image.
 */
package com.ralsatec.base.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class MyImageView extends AppCompatImageView {

    /**
     * Both ids must be set first: setImageResource takes an int, so a null here throws on
     * unboxing.
     */
    public Integer onResId = null;
    public Integer offResId = null;

    public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public final void resetImage() {
        setImageResource(offResId);
    }

    public void setState(boolean enabled) {
        if (enabled) {
            setImageResource(onResId);
        }
        else {
            resetImage();
        }
    }
}
