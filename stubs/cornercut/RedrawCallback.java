// Stand-in for CornerCutLinearLayout's property-change callback (the library is not served): a
// changed property makes the layout redraw.
package cornercut;

import functions.PropertyCallback;
import io.devlight.xtreeivi.cornercutlinearlayout.CornerCutLinearLayout;
import properties.PropertyInfo;

public final class RedrawCallback implements PropertyCallback {
    public final CornerCutLinearLayout layout;

    public RedrawCallback(CornerCutLinearLayout layout, int kind) {
        this.layout = layout;
    }

    @Override
    public Object invoke(PropertyInfo property, Object oldValue, Object newValue) {
        this.layout.invalidate();
        return null;
    }
}
