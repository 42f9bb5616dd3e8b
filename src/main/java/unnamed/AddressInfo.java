/*
 * Immutable address made of an int type code and its text lines.
 */
package unnamed;

public final class AddressInfo {
    public final int type;
    public final String[] lines;

    public AddressInfo(int type, String[] lines) {
        this.type = type;
        this.lines = lines;
    }
}
