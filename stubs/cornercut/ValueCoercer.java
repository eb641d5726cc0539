// Stand-in for CornerCutLinearLayout's property coercer (the library is not served): it returns
// the value the property delegate stores.
package cornercut;

import functions.PropertyCallback;
import properties.PropertyInfo;

public final class ValueCoercer implements PropertyCallback {
    public final Object defaultValue;

    public ValueCoercer(Object defaultValue, int kind) {
        this.defaultValue = defaultValue;
    }

    @Override
    public Object invoke(PropertyInfo property, Object currentValue, Object newValue) {
        // A null value is stored as the default value.
        return newValue != null ? newValue : this.defaultValue;
    }
}
