package unnamed;

import java.util.List;

/** A calendar event, a person's name or a contact: each constructor fills its own fields, the others stay null. */
public final class DetailRecord {
    public final String summary;
    public final String description;
    public final String location;
    public final String organizer;
    public final String status;
    public final TaggedValue start;
    public final TaggedValue end;
    public final String formatted;
    public final String pronunciation;
    public final String prefix;
    public final String first;
    public final String middle;
    public final String last;
    public final String suffix;
    public final DetailRecord name;
    public final String organization;
    public final String title;
    public final List primaryInfos;
    public final List boxInfos;
    public final List links;
    public final List addresses;

    public DetailRecord(String summary, String description, String location, String organizer, String status, TaggedValue start, TaggedValue end) {
        this(new String[] {summary, description, location, organizer, status}, start, end, new String[7], null, null, null, new List[4]);
    }

    public DetailRecord(String formatted, String pronunciation, String prefix, String first, String middle, String last, String suffix) {
        this(new String[5], null, null, new String[] {formatted, pronunciation, prefix, first, middle, last, suffix}, null, null, null, new List[4]);
    }

    public DetailRecord(DetailRecord name, String organization, String title, List primaryInfos, List boxInfos, List links, List addresses) {
        this(new String[5], null, null, new String[7], name, organization, title, new List[] {primaryInfos, boxInfos, links, addresses});
    }

    private DetailRecord(String[] event, TaggedValue start, TaggedValue end, String[] person, DetailRecord name, String organization, String title, List[] lists) {
        this.summary = event[0];
        this.description = event[1];
        this.location = event[2];
        this.organizer = event[3];
        this.status = event[4];
        this.start = start;
        this.end = end;
        this.formatted = person[0];
        this.pronunciation = person[1];
        this.prefix = person[2];
        this.first = person[3];
        this.middle = person[4];
        this.last = person[5];
        this.suffix = person[6];
        this.name = name;
        this.organization = organization;
        this.title = title;
        this.primaryInfos = lists[0];
        this.boxInfos = lists[1];
        this.links = lists[2];
        this.addresses = lists[3];
    }
}
