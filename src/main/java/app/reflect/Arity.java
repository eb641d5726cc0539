/*
 * Interface for objects that report how many arguments they take.
 */
package app.reflect;

public interface Arity {
    int getArity();
}
