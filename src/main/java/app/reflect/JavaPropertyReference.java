/*
 * Receiver-less property reference whose getter call never returns a value. With usesJavaOnly set
 * it throws UnsupportedOperationException. When getReflected yields this object itself, it throws
 * ReflectionUnavailableError. Otherwise it delegates to the reflected reference's getter.
 */
package app.reflect;

import app.errors.ReflectionUnavailableError;
import app.reflection.ReflectedCallable;
import app.reflection.ReflectedProperty;
import app.reflection.ReflectedProperty0;

public abstract class JavaPropertyReference extends PropertyReference implements ReflectedProperty0 {

    /**
     * The constructor passes flags 0 and computeReflected returns this, so on a fresh instance
     * getReflected returns this object and the call ends in ReflectionUnavailableError.
     */
    public final void callGetter() {
        if (this.usesJavaOnly) {
            throw new UnsupportedOperationException(
                    "Kotlin reflection is not yet supported for synthetic Java properties");
        } else {
            ReflectedCallable reflected = this.getReflected();
            if (reflected == this) {
                throw new ReflectionUnavailableError();
            } else {
                ((JavaPropertyReference) (ReflectedProperty0) (ReflectedProperty) reflected).callGetter();
            }
        }
    }

    @Override
    public final Object invoke(Object argument) {
        ((SyntheticPropertyReference) this).callGetter();
        // the getter call above always throws when reflection is unavailable
        throw null;
    }

    @Override
    public final ReflectedCallable computeReflected() {

        return this;
    }

    public JavaPropertyReference(
            Class owner,
            String name,
            String signature
    ) {
        // Flags 0 leave both topLevel and usesJavaOnly false.
        super(NoReceiver.INSTANCE, owner, name, signature, 0);
    }
}
