package unnamed;

public final class InsetTypes {
    public static final int MARKER = 8;
}
