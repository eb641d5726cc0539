/*
 * An immutable pair: both fields are final and only the constructor sets them.
 */
package values;

/**
 * A name with an int tag.
 */
public final class TaggedValue {
    public final String name;
    public final int tag;

    public TaggedValue(String name, int tag) {
        this.name = name;
        this.tag = tag;
    }
}
