// Stand-in for the Flutter engine's spell-check plugin: checks words against a short word list for the language.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SpellCheckPlugin implements SpellCheckHandler {
    /**
     * Words are matched against this fixed list, whereas Flutter's plugin asks Android's spell
     * checker service for suggestions.
     */
    private static final Map<String, List<String>> WORDS = Map.of("en", List.of("and", "check", "hello", "is", "spell", "test", "the", "this", "word", "world"));

    public SpellCheckPlugin(SpellCheckBridge bridge) {
        bridge.handler = this;
    }

    @Override
    public void initiateSpellCheck(String locale, String text, CallResult result) {
        List<String> words = WORDS.get(locale.split("[-_]")[0]);
        if (words == null) {
            throw new IllegalStateException("No word list for " + locale);
        }
        List<Map<String, Object>> spans = new ArrayList<>();
        Matcher matcher = Pattern.compile("\\p{L}+").matcher(text);
        while (matcher.find()) {
            String word = matcher.group().toLowerCase();
            if (!words.contains(word)) {
                List<String> suggestions = new ArrayList<>();
                for (String known : words) {
                    if (oneLetterAway(word, known) || oneLetterAway(known, word)) {
                        suggestions.add(known);
                    }
                }
                spans.add(Map.of("startIndex", matcher.start(), "endIndex", matcher.end(), "suggestions", suggestions));
            }
        }
        result.success(spans);
    }

    /** Whether changing one letter of a, or adding one, gives b. */
    private static boolean oneLetterAway(String a, String b) {
        int start = 0;
        while (start < a.length() && start < b.length() && a.charAt(start) == b.charAt(start)) {
            start++;
        }
        int skip = a.length() == b.length() ? 1 : 0;
        return b.length() - a.length() <= 1 && start < b.length() && a.substring(Math.min(start + skip, a.length())).equals(b.substring(start + 1));
    }
}
