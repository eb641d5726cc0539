/*
 * Concrete JavaPropertyReference built from owner class, name and signature alone.
 */
package app.reflect;

public final class SyntheticPropertyReference extends JavaPropertyReference {


    public SyntheticPropertyReference(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
