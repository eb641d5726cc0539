// Stand-in for Firebase data-transport's TransportContext (not served): the backend an event goes
// to and its extras.
package transport;

import builder.TargetBuilder;

public final class TransportTarget {
    public final String backendName;
    public final byte[] extras;

    public TransportTarget(String backendName, byte[] extras) {
        this.backendName = backendName;
        this.extras = extras;
    }

    public static TargetBuilder builder() {
        return new TargetBuilder();
    }
}
