/*
 * Pairs a name with a property map, and equality and hashing use both, so two descriptors match
 * only when the names and the maps are equal. ofName builds one with an empty map. createWithFlag
 * instead returns a TaggedValue holding the name and tag 2.
 */
package descriptor;

import java.util.Collections;
import java.util.Map;

import values.TaggedValue;

public final class FieldDescriptor {
    public final String name;
    public final Map properties;

    public FieldDescriptor(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }

    public static TaggedValue createWithFlag(String name) {
        return new TaggedValue(name, 2);
    }

    public static FieldDescriptor ofName(String name) {
        // All descriptors built here with the same name are equal, because their empty maps
        // compare equal.
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor fieldDescriptor = (FieldDescriptor) other;
        String str = fieldDescriptor.name;
        return this.name.equals(str) && this.properties.equals(fieldDescriptor.properties);
    }

    @Override
    public final int hashCode() {
        // Computes name.hashCode() * 31 + properties.hashCode(), which uses the same two fields as
        // equals, so equal descriptors hash alike.
        return this.properties.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Prints only the map's values, so keys do not appear in the text.
        return "FieldDescriptor{name=" + this.name + ", properties=" + this.properties.values() + "}";
    }
}
