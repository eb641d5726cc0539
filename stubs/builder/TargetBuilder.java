// Stand-in for Firebase data-transport's TransportContext.Builder (not served).
package builder;

import events.EventPriority;
import transport.TransportTarget;

public final class TargetBuilder {
    private String backendName;
    public byte[] extras;

    public TargetBuilder setBackendName(String backendName) {
        this.backendName = backendName;
        return this;
    }

    public TargetBuilder setPriority(EventPriority priority) {
        return this;
    }

    public TransportTarget build() {
        return new TransportTarget(this.backendName, this.extras);
    }
}
