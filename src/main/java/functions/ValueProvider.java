/*
 * A single-method function type that takes the property and its stored value and returns the value
 * to use.
 */
package functions;

import properties.PropertyInfo;

// Supplies a property's value from the property and its stored value; null means "use the stored value".
public interface ValueProvider {
    Object invoke(PropertyInfo property, Object storedValue);
}
