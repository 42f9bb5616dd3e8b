package unnamed;

public final class PresetTable {
    public static final int VALUE = 0;
}
