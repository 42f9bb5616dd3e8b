/*
 * Enum with a single constant, DEFAULT.
 */
package unnamed;

public enum PresetValue {
    DEFAULT
}
