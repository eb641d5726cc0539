/*
 * Checks that StartStopObserver sets LifecycleHost.started to true only on ON_START and to false
 * only on ON_STOP, leaving it untouched on other events. Passing a null owner shows the observer
 * does not read the owner for these events.
 */
package app.lifecycle;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.Lifecycle;

import org.junit.Test;

public class StartStopObserverTest {
    @Test
    public void startedFollowsStartAndStopOnly() {
        LifecycleHost host = new LifecycleHost();
        StartStopObserver observer = new StartStopObserver(host);
        observer.onStateChanged(null, Lifecycle.Event.ON_CREATE);
        assertFalse(host.started);
        observer.onStateChanged(null, Lifecycle.Event.ON_START);
        assertTrue(host.started);
        observer.onStateChanged(null, Lifecycle.Event.ON_PAUSE);
        assertTrue(host.started);
        observer.onStateChanged(null, Lifecycle.Event.ON_STOP);
        assertFalse(host.started);
        // ON_RESUME after ON_STOP leaves started false, so resume and pause do not drive the flag.
        observer.onStateChanged(null, Lifecycle.Event.ON_RESUME);
        assertFalse(host.started);
    }
}
