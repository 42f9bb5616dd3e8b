/*
 * Immutable counterpart of PrimaryInfoParcel, holding a value string and an int type.
 */
package unnamed;

public final class PrimaryInfo {
    public final String value;
    public final int type;

    public PrimaryInfo(String value, int type) {
        this.value = value;
        this.type = type;
    }
}
