/*
 * Mutable name parts, formatted form and pronunciation, each null until set.
 */
package unnamed;

public final class NameParcel {
    public String formatted;
    public String pronunciation;
    public String prefix;
    public String first;
    public String middle;
    public String last;
    public String suffix;
}
