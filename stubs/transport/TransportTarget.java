// Stand-in for Firebase data-transport's TransportContext (not served): the backend an event goes
// to, its extras and its priority.
package transport;

import builder.TargetBuilder;
import events.EventPriority;

public final class TransportTarget {
    public final String backendName;
    public final byte[] extras;
    public final EventPriority priority;

    public TransportTarget(String backendName, byte[] extras, EventPriority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public static TargetBuilder builder() {
        return new TargetBuilder();
    }
}
