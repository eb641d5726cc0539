// Stand-in for an R8-renamed Firebase data-transport class (not served): the builder of an event
// (EventInternal.Builder); kind 1 is that builder. d and e are the event and uptime times, f the
// metadata, b the event code; k takes the transport name and i the encoded payload.
package androidx.appcompat.widget;

import java.util.Map;

import transport.EncodedPayload;
import transport.EventRecord;

public final class v_2 {
    public final int kind;
    public Integer b;
    public long d;
    public long e;
    public Map<String, String> f;

    public v_2(int kind) {
        this.kind = kind;
    }

    public v_2 k(String transportName) {
        return this;
    }

    public v_2 i(EncodedPayload payload) {
        return this;
    }

    public EventRecord c() {
        return new EventRecord();
    }
}
