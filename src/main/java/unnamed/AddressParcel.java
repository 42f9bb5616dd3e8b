/*
 * Mutable address holder with a type code and text lines, both unset until assigned.
 */
package unnamed;

public final class AddressParcel {
    public int type;
    public String[] lines;
}
