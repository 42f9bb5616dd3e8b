package unnamed;

/** A URL bookmark. */
public final class UrlParcel {
    public String title;
    public String url;
}
