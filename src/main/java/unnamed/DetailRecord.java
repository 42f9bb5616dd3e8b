/*
 * Mutable record used by barcode details in three shapes, each picked by a constructor: an event
 * with TaggedValue start and end times, a structured name, or a contact. A contact holds a name
 * record plus raw lists named primaryInfos, boxInfos, links and addresses. A reader must know
 * which shape it has been given.
 */
package unnamed;

import java.util.List;

/** A calendar event, a person's name or a contact: each constructor fills its own fields, the others stay null. */
public final class DetailRecord {
    public String summary;
    public String description;
    public String location;
    public String organizer;
    public String status;
    public TaggedValue start;
    public TaggedValue end;
    public String formatted;
    public String pronunciation;
    public String prefix;
    public String first;
    public String middle;
    public String last;
    public String suffix;
    public DetailRecord name;
    public String organization;
    public String title;
    public List primaryInfos;
    public List boxInfos;
    public List links;
    public List addresses;

    public DetailRecord(String summary, String description, String location, String organizer, String status, TaggedValue start, TaggedValue end) {
        this.summary = summary;
        this.description = description;
        this.location = location;
        this.organizer = organizer;
        this.status = status;
        this.start = start;
        this.end = end;
    }

    /**
     * Takes seven Strings in this order: formatted, pronunciation, prefix, first, middle, last,
     * suffix. A call made only of null literals matches all three constructors and does not
     * compile, so at least one argument needs a type.
     */
    public DetailRecord(String formatted, String pronunciation, String prefix, String first, String middle, String last, String suffix) {
        this.formatted = formatted;
        this.pronunciation = pronunciation;
        this.prefix = prefix;
        this.first = first;
        this.middle = middle;
        this.last = last;
        this.suffix = suffix;
    }

    /**
     * The lists are stored by reference, not copied, so later changes to them show through this
     * record.
     */
    public DetailRecord(DetailRecord name, String organization, String title, List primaryInfos, List boxInfos, List links, List addresses) {
        this.name = name;
        this.organization = organization;
        this.title = title;
        this.primaryInfos = primaryInfos;
        this.boxInfos = boxInfos;
        this.links = links;
        this.addresses = addresses;
    }
}
