// Stand-in for Firebase data-transport's EncodedPayload (not served): bytes with their encoding.
package transport;

import events.EventEncoding;

public final class EncodedPayload {
    public final EventEncoding encoding;
    public final byte[] bytes;

    public EncodedPayload(EventEncoding encoding, byte[] bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
