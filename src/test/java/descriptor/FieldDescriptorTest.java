/*
 * Checks that FieldDescriptor equality and hashCode depend on both the name and the property map:
 * ofName matches a descriptor with an empty map, while another map, another name or a plain String
 * does not.
 */
package descriptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.Collections;

import org.junit.Test;

public class FieldDescriptorTest {
    @Test
    public void nameAndPropertiesBothDecideEqualityAndHash() {
        FieldDescriptor plain = FieldDescriptor.ofName("qty");
        FieldDescriptor same = new FieldDescriptor("qty", Collections.emptyMap());
        FieldDescriptor withProps = new FieldDescriptor("qty", Collections.singletonMap("unit", "kg"));
        assertEquals(plain, same);
        assertEquals(plain.hashCode(), same.hashCode());
        assertNotEquals(plain, withProps);
        assertNotEquals(plain, FieldDescriptor.ofName("name"));
        assertNotEquals(plain, "qty");
        // The hash is the map's hash plus 31 times the name's hash, so an empty map (hash 0)
        // leaves just 31 times the name's hash.
        assertEquals(Collections.singletonMap("unit", "kg").hashCode() + "qty".hashCode() * 31,
                withProps.hashCode());
    }
}
