/*
 * Mutable link with display text and a target, both null until set.
 */
package unnamed;

public final class LinkParcel {
    public String text;
    public String target;
}
