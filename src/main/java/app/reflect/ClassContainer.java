/*
 * Wraps a Java Class as a declaration container for which Kotlin reflection is not available.
 * Equality and hash code follow the wrapped class only. The constructor passes the class to
 * checkNotNullParameter before storing it, and toString appends an unavailability note.
 */
package app.reflect;

import util.DialogUtils;

public final class ClassContainer implements DeclarationContainer {
    public final Class jClass;

    public boolean equals(Object other) {
        return other instanceof ClassContainer && DialogUtils.areEqual(this.jClass, ((ClassContainer) other).jClass);
    }


    @Override
    public final Class getJavaClass() {
        return this.jClass;
    }

    public int hashCode() {
        return this.jClass.hashCode();
    }

    public String toString() {
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }

    public ClassContainer(Class jClass) {
        DialogUtils.checkNotNullParameter(jClass, "jClass");
        this.jClass = jClass;
    }
}
