/*
 * Serializable mutable box for one value; toString prints "null" while it is empty.
 */
package app.reflect;

import java.io.Serializable;

public final class ValueHolder implements Serializable {
    public Object value;

    public String toString() {
        return String.valueOf(this.value);
    }
}
