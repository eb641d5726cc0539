/*
 * Keeps the host's started flag in step with ON_START and ON_STOP only, so other events such as
 * ON_RESUME or ON_DESTROY leave it unchanged.
 */
package app.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Marks the {@link LifecycleHost} as started on ON_START and as stopped on ON_STOP.
 */
public final class StartStopObserver implements LifecycleEventObserver {
    public final LifecycleHost target;

    public StartStopObserver(LifecycleHost host) {
        this.target = host;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        LifecycleHost host = this.target;
        Lifecycle.Event startEvent = Lifecycle.Event.ON_START;
        if (event == startEvent || event == Lifecycle.Event.ON_STOP) {

            // For example, ON_START sets true and ON_STOP sets false.
            host.started = (event == startEvent);
        }
    }
}
