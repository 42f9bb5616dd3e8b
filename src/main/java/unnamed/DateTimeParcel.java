/*
 * Holds one date or time as raw text that is not parsed here.
 */
package unnamed;

public final class DateTimeParcel {
    public String rawValue;
}
