/*
 * Static guard helpers: both checks throw a NullPointerException whose message names the culprit,
 * and areEqual compares without dereferencing a null first argument.
 */
package util;

/**
 * Null checks and a null-safe comparison for code that came from Kotlin.
 */
public abstract class DialogUtils {
    // Two nulls are equal; otherwise the first value's equals decides.
    public static boolean areEqual(Object first, Object second) {
        // E.g. areEqual(null, null) is true, areEqual(null, "a") is false, and areEqual("a", null)
        // asks "a".equals(null).
        return first == null ? second == null : first.equals(second);
    }

    // Throws when a value that must not be null is null, naming the expression that gave it.
    public static void checkNotNullExpressionValue(Object value, String expression) {
        if (value == null) {
            // E.g. expression "x.getName()" gives the message "x.getName() must not be null".
            throw new NullPointerException(expression + " must not be null");
        }
    }

    // Throws when a non-null parameter was passed null, naming the parameter.
    public static void checkNotNullParameter(Object value, String paramName) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + paramName);
        }
    }
}
