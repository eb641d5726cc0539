/*
 * Finds Throwable's public addSuppressed(Throwable) by reflection, once, when the class is
 * initialized. The result goes into addSuppressedMethod, which SuppressionBridge reads and which
 * stays null if no such method is found.
 */
package suppressed;

import java.lang.reflect.Method;

import util.DialogUtils;

public abstract class SuppressedMethodHolder {
    public static final Method addSuppressedMethod;

    static {
        Method[] methods = Throwable.class.getMethods();
        DialogUtils.checkNotNullExpressionValue(methods, "throwableMethods");
        Method found = null;
        int length = methods.length;
        int i = 0;
        // Scans the public methods in order and stops at the first one whose name matches and
        // whose only parameter is Throwable.
        while (i < length) {
            Method throwableMethod = methods[i];
            if (DialogUtils.areEqual(throwableMethod.getName(), "addSuppressed")) {
                Class[] parameterTypes = throwableMethod.getParameterTypes();
                DialogUtils.checkNotNullExpressionValue(parameterTypes, "it.parameterTypes");
                // A parameter count other than 1 compares null with Throwable.class, so overloads
                // with a different number of parameters are skipped.
                if (DialogUtils.areEqual(parameterTypes.length == 1 ? parameterTypes[0] : null, Throwable.class)) {
                    found = throwableMethod;
                    break;
                }
            }
            i++;
        }
        addSuppressedMethod = found;
        // Searches for getSuppressed; the result is not stored.
        length = methods.length;
        int i2 = 0;
        while (i2 < length && !DialogUtils.areEqual(methods[i2].getName(), "getSuppressed")) {
            i2++;
        }
    }
}
