package unnamed;

/** A phone number. */
public final class PrimaryInfoParcel {
    public int type;
    public String value;
}
