// Stand-in for Firebase data-transport's payload transformer (not served); kind 2 turns a payload
// into the bytes that are sent: a byte[] as it is, anything else as its text in UTF-8.
package helpers;

import java.nio.charset.StandardCharsets;

public final class EventTransformer {
    public EventTransformer(int kind) {
    }

    public Object apply(Object value) {
        return value instanceof byte[] ? value : value.toString().getBytes(StandardCharsets.UTF_8);
    }
}
