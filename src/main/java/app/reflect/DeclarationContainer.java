/*
 * Anything that can report the Java class it stands for.
 */
package app.reflect;

/**
 * A container of declarations, backed by a Java class.
 */
public interface DeclarationContainer {
    Class getJavaClass();
}
