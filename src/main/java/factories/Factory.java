/*
 * No argument is taken, so each implementation alone decides what to build and return.
 */
package factories;

// Makes an object each time get() is called.
public interface Factory {
    Object get();
}
