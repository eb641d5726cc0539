/*
 * Checks that SuppressionBridge.addSuppressed attaches the second exception to the first as a
 * suppressed one, and that a null on either side throws NullPointerException without adding
 * anything.
 */
package suppressed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class SuppressionBridgeTest {
    @Test
    public void addsTheSuppressedExceptionAndRefusesNull() {
        SuppressionBridge bridge = new SuppressionBridge();
        Exception cause = new Exception("cause");
        Exception other = new IllegalStateException("other");
        bridge.addSuppressed(cause, other);
        assertArrayEquals(new Throwable[]{other}, cause.getSuppressed());
        assertThrows(NullPointerException.class, () -> bridge.addSuppressed(cause, null));
        assertThrows(NullPointerException.class, () -> bridge.addSuppressed(null, other));
        assertArrayEquals(new Throwable[]{other}, cause.getSuppressed());
    }
}
