/*
 * Property reference that yields the simple name of its receiver's class, declared as
 * getClassSimpleName on DebugStrings with flags 1, so it is top-level. It serves as its own
 * reflected form. invoke reads the receiver through a ClassNameReference cast, so a concrete
 * instance must be one.
 */
package app.reflect;

import app.debug.DebugStrings;
import app.functions.NoArgFunction;
import app.reflection.ReflectedCallable;
import app.strings.ClassNameReference;

public abstract class ClassSimpleNameProperty extends PropertyReference implements NoArgFunction {
    @Override
    public final Object invoke() {
        return ((ClassNameReference) this).receiver.getClass().getSimpleName();
    }

    @Override
    public final ReflectedCallable computeReflected() {

        return this;
    }

    public ClassSimpleNameProperty(Object receiver) {
        super(receiver, DebugStrings.class, "classSimpleName", "getClassSimpleName(Ljava/lang/Object;)Ljava/lang/String;", 1);
    }
}
