/*
 * Holds the drawing state that ModelShapeDrawable instances share: the shape model, delegate,
 * colors, geometry and paint settings. newDrawable builds a ModelShapeDrawable on this very state
 * object and marks it as created from state. The copy constructor produces a new state that keeps
 * the same model, delegate and ColorStateList references but gets its own padding Rect.
 */
package ui;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import delegates.ShapeDelegate;

public class ShapeState extends Drawable.ConstantState {

    public ShapeDelegate delegate;

    public ShapeModel shapeModel;
    public float cornerSize;
    public ColorStateList fillColor = null;
    public ColorStateList strokeColor = null;
    public ColorStateList rippleColor = null;
    public ColorStateList textColor = null;
    public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
    public Rect padding = null;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public int alpha = 255;
    public float offsetX = 0.0f;
    public float offsetY = 0.0f;
    public float elevation = 0.0f;
    public int paddingLeft = 0;
    public int paddingTop = 0;
    public int paddingRight = 0;
    public int paddingBottom = 0;
    public boolean isMutated = false;
    public Paint.Style style = Paint.Style.FILL_AND_STROKE;

    public ShapeState(ShapeModel shapeModel) {
        this.shapeModel = shapeModel;
        // A fresh state has no delegate and no padding Rect, and cornerSize keeps the float
        // default 0.
        this.delegate = null;
    }

    @Override
    public final int getChangingConfigurations() {
        // Returning 0 reports that drawables from this state depend on no configuration changes.
        return 0;
    }

    @Override
    public Drawable newDrawable() {

        // The drawable wraps this state itself, not a copy, so it sees the same field values as
        // any other drawable built from it.
        ModelShapeDrawable drawable = new ModelShapeDrawable(this);
        drawable.createdFromState = true;
        return drawable;
    }

    /**
     * Copies every field. Only padding is duplicated into a new Rect, so changing the copy's
     * padding rectangle leaves the original alone. A null padding stays null.
     */
    public ShapeState(ShapeState orig) {
        shapeModel = orig.shapeModel;
        delegate = orig.delegate;
        cornerSize = orig.cornerSize;
        fillColor = orig.fillColor;
        strokeColor = orig.strokeColor;

        tintMode = orig.tintMode;
        textColor = orig.textColor;

        alpha = orig.alpha;
        scaleX = orig.scaleX;

        paddingRight = orig.paddingRight;
        paddingLeft = orig.paddingLeft;
        isMutated = orig.isMutated;

        scaleY = orig.scaleY;
        offsetX = orig.offsetX;
        offsetY = orig.offsetY;

        elevation = orig.elevation;
        paddingTop = orig.paddingTop;
        paddingBottom = orig.paddingBottom;

        rippleColor = orig.rippleColor;

        style = orig.style;

        if (orig.padding != null) {
            padding = new Rect(orig.padding);
        }
    }
}
