/*
 * Immutable string value paired with an int tag.
 */
package unnamed;

public final class TaggedValue {
    public final String value;
    public final int tag;

    public TaggedValue(String value, int tag) {
        this.value = value;
        this.tag = tag;
    }
}
