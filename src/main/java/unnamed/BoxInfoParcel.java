/*
 * Mutable email holder with an int type and address, subject and body strings.
 */
package unnamed;

/** An email. */
public final class BoxInfoParcel {
    public int type;
    public String address;
    public String subject;
    public String body;
}
