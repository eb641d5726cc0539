// Stand-in for Firebase data-transport's EncodedPayload (not served): bytes with their encoding.
package transport;

import events.EventEncoding;

public final class EncodedPayload {
    public EncodedPayload(EventEncoding encoding, byte[] bytes) {
    }
}
