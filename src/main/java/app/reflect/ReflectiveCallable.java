/*
 * Serializable base holding what identifies a callable reference: the bound receiver, owning
 * class, name, JVM signature and a top-level flag. It also has a transient slot for the reflected
 * form that subclasses fill from computeReflected.
 */
package app.reflect;

import java.io.Serializable;

import app.reflection.ReflectedCallable;

public abstract class ReflectiveCallable implements ReflectedCallable, Serializable {
    /**
     * Transient, so a deserialized reference starts with an empty cache and computes it again.
     */
    public transient ReflectedCallable cachedReflection;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final boolean topLevel;

    /**
     * Returns null when there is no owner. Otherwise it returns a new ClassContainer for top-level
     * owners or a TypeContainer for others, freshly built on each call.
     */
    public final DeclarationContainer createContainer() {
        Class ownerClass = this.owner;
        if (ownerClass == null) {
            return null;
        } else {
            return this.topLevel ? new ClassContainer(ownerClass) : new TypeContainer(ownerClass);
        }
    }

    public abstract ReflectedCallable computeReflected();

    public ReflectiveCallable(
            Object receiver,
            Class owner,
            String name,
            String signature,
            boolean topLevel
    ) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.topLevel = topLevel;
    }
}
