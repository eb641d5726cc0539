/*
 * Adds only a kind tag to androidx's SimplePool; acquire and release are inherited unchanged, and
 * the size limit comes from the constructor.
 */
package pools;

import androidx.core.util.Pools;

// A pool of at most maxPoolSize objects (androidx's SimplePool does the work); kind names the
// variant, and GroceryDependencies builds only kind 1.
public final class ObjectPool extends Pools.SimplePool<Object> {
    public final int kind;

    public ObjectPool(int maxPoolSize, int kind) {
        super(maxPoolSize);
        this.kind = kind;
    }
}
