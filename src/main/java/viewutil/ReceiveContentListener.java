/*
 * The interface has a single method, so a lambda can serve as the listener.
 */
package viewutil;

import android.view.View;

/**
 * Takes content inserted into a view; returns what it did not consume, or null.
 */
public interface ReceiveContentListener {
    ContentPayload onReceive(View view, ContentPayload payload);
}
