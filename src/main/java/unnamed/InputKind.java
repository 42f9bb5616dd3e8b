/*
 * Maps framework type names to constants by stripping the prefix and upper-casing, so
 * 'TextInputType.emailAddress' becomes EMAILADDRESS.
 */
package unnamed;

import java.util.Locale;

/** The framework's text input types, named as TextInputType.name upper-cased. */
public enum InputKind {
    TEXT, DATETIME, NAME, STREETADDRESS, NUMBER, PHONE, MULTILINE, EMAILADDRESS, URL, VISIBLEPASSWORD, WEBSEARCH, TWITTER, NONE;

    static InputKind fromName(String name) throws NoSuchFieldException {
        try {
            // Locale.ROOT keeps the upper-casing independent of the device locale.
            return valueOf(name.replace("TextInputType.", "").toUpperCase(Locale.ROOT));
        } catch (IllegalArgumentException e) {
            throw new NoSuchFieldException("No such TextInputType: " + name);
        }
    }
}
