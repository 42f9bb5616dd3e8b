/*
 * Immutable counterpart of BoxInfoParcel: an int type code plus address, subject and body strings,
 * all fixed when constructed.
 */
package unnamed;

public final class BoxInfo {
    public final int type;
    public final String address;
    public final String subject;
    public final String body;

    public BoxInfo(int type, String address, String subject, String body) {
        this.type = type;
        this.address = address;
        this.subject = subject;
        this.body = body;
    }
}
