/*
 * Exposes PresetValue.DEFAULT as the shared static constant defaultValue.
 */
package unnamed;

public abstract class ProtoDefaults {
    public static final PresetValue defaultValue = PresetValue.DEFAULT;
}
