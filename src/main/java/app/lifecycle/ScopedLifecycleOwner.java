/*
 * A LifecycleOwner that can also return a LifecycleHost.
 */
package app.lifecycle;

import androidx.lifecycle.LifecycleOwner;

public interface ScopedLifecycleOwner extends LifecycleOwner {
    LifecycleHost getHost();
}
