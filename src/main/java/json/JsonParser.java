package json;

import java.util.Arrays;
import java.util.List;

/**
 * Reads a saved bookmark entry "itemId_chapterId" into its parts.
 */
public final class JsonParser {
    public List<String> parse(String entry) {
        return Arrays.asList(entry.split("_"));
    }
}
