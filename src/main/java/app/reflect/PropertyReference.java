/*
 * Base for property references that decodes a flags word into a top-level bit and a usesJavaOnly
 * bit and caches the reflected form lazily. Against another PropertyReference, equality compares
 * container, name, signature and receiver. Against any other ReflectedProperty it defers to the
 * reflected form's equals.
 */
package app.reflect;

import app.reflection.ReflectedCallable;
import app.reflection.ReflectedProperty;
import app.text.IndexedListHelper;
import app.util.DialogUtils;

public abstract class PropertyReference extends ReflectiveCallable implements ReflectedProperty {
    public final boolean usesJavaOnly;

    /**
     * With usesJavaOnly set, the reference is its own reflected form. Otherwise computeReflected
     * runs when cachedReflection is still null, and its result is stored there for later calls.
     */
    public final ReflectedCallable getReflected() {
        ReflectedCallable result;
        if (this.usesJavaOnly) {
            result = this;
        } else {
            ReflectedCallable reflected = this.cachedReflection;
            if (reflected == null) {
                reflected = this.computeReflected();
                this.cachedReflection = reflected;
            }

            result = reflected;
        }

        return result;
    }

    public String toString() {
        ReflectedCallable reflected = this.getReflected();
        // When the reflected form is this object itself, the text is assembled by
        // IndexedListHelper.concat from "property ", the name and the unavailability note.
        return reflected != this ? reflected.toString() : IndexedListHelper.concat(
            new StringBuilder("property "),
                        this.name,
            " (Kotlin reflection is not available)"
        );
    }

    public PropertyReference(
            Object receiver,
            Class owner,
            String name,
            String signature,
            int flags
    ) {
        // Bit 0 of flags sets topLevel and bit 1 sets usesJavaOnly. For example, flags 3 sets
        // both, flags 1 sets only topLevel, flags 2 only usesJavaOnly, and flags 0 neither.
        super(receiver, owner, name, signature, (flags & 1) == 1);
        this.usesJavaOnly = (flags & 2) == 2;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof PropertyReference) {
            PropertyReference reference = (PropertyReference) other;
            return this.createContainer().equals(reference.createContainer())
                            && this.name.equals(reference.name)
                            && this.signature.equals(reference.signature)
                            && DialogUtils.areEqual(this.receiver, reference.receiver);
        } else if (other instanceof ReflectedProperty) {
            return other.equals(this.getReflected());
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Hash is (container * 31 + name) * 31 + signature. The receiver is left out, which still
        // agrees with the PropertyReference branch of equals.
        return (this.createContainer().hashCode() * 31 + this.name.hashCode()) * 31
                        + this.signature.hashCode();
    }
}
