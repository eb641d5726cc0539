/*
 * Attaches one throwable to another as suppressed through the reflected method, doing nothing when
 * that method was not found. createStrategy hands out a new DefaultStrategy on each call.
 */
package suppressed;

import java.lang.reflect.Method;

import strategy.DefaultStrategy;
import strategy.Strategy;

import util.DialogUtils;

public class SuppressionBridge {
    public void addSuppressed(Throwable cause, Throwable exception) {
        try {
            DialogUtils.checkNotNullParameter(cause, "cause");
            DialogUtils.checkNotNullParameter(exception, "exception");
            Method method = SuppressedMethodHolder.addSuppressedMethod;
            if (method != null) {
                // Anything addSuppressed throws arrives wrapped in InvocationTargetException. That
                // exception, and the failures of the null checks above, reach the catch below.
                method.invoke(cause, exception);
            }
        } catch (Throwable thrown) {
            // Written as a throw of the returned value, so the catch block ends on every path
            // while the caught throwable is rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    public Strategy createStrategy() {
        return new DefaultStrategy();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
