/*
 * Mutable event fields whose start and end DateTimeParcels keep the times only as raw text.
 */
package unnamed;

/** A calendar event. */
public final class EventParcel {
    public String summary;
    public String description;
    public String location;
    public String organizer;
    public String status;
    public DateTimeParcel start;
    public DateTimeParcel end;
}
