/*
 * Checks that UniqueIntList.add returns false and leaves the list unchanged for a value already
 * present, while new values are appended in order.
 */
package app.picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class UniqueIntListTest {
    @Test
    public void aRepeatIsRefused() {
        UniqueIntList list = new UniqueIntList();
        assertTrue(list.add(3));
        assertTrue(list.add(7));
        assertFalse(list.add(3));
        assertEquals(Arrays.asList(3, 7), list);
    }
}
