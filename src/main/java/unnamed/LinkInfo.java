/*
 * Immutable link holding a title, a URL and a verified flag; LinkParcel carries no such flag.
 */
package unnamed;

public final class LinkInfo {
    public final String title;
    public final String url;
    public final boolean verified;

    public LinkInfo(String title, String url, boolean verified) {
        this.title = title;
        this.url = url;
        this.verified = verified;
    }
}
