/*
 * One three-argument function type serves both the coercer and the change callback; the role
 * decides whether its result is used.
 */
package functions;

import properties.PropertyInfo;

// A callback of the property-delegate mode: given the property, a value and a second value, it
// answers (the coercer returns the value to store; a change callback's result is ignored).
public interface PropertyCallback {
    Object invoke(PropertyInfo property, Object first, Object second);
}
