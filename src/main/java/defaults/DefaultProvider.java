/*
 * Hands out a fresh Converter on every get call, so no two callers share one instance.
 */
package defaults;

import conversion.Converter;
import providers.ValueProvider;

// Provides the default converter: a new one on each call.
public final class DefaultProvider implements ValueProvider {
    @Override
    public Object get() {
        return new Converter();
    }
}
