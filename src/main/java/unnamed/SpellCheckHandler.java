/*
 * Spell checks text for a locale and answers through the given CallResult.
 */
package unnamed;

public interface SpellCheckHandler {
    void initiateSpellCheck(String locale, String text, CallResult result);
}
