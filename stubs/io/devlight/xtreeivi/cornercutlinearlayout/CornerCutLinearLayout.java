// Stand-in for the CornerCutLinearLayout library's view (not served by any registry): a plain
// LinearLayout with the two constructors that code and layout inflation use; corners are not cut.
package io.devlight.xtreeivi.cornercutlinearlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CornerCutLinearLayout extends LinearLayout {
    public CornerCutLinearLayout(Context context) {
        super(context);
    }

    public CornerCutLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
