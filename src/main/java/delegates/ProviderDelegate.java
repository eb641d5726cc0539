/*
 * Forwards each get to the delegate field, so delegate must be assigned before the first get, or
 * the call throws a NullPointerException.
 */
package delegates;

import providers.ValueProvider;

// A provider that hands each request on to its delegate, which may be set after this is created.
public final class ProviderDelegate implements ValueProvider {
    public ValueProvider delegate;

    @Override
    public Object get() {
        return this.delegate.get();
    }
}
