// Stand-in for the ByteDance content SDK (not served by any registry): its text helpers.
package sdk.content.feed.core.impl.util;

import java.util.regex.Pattern;

public final class StringUtils {
    /** A run of white space. */
    public static final Pattern PATTERN = Pattern.compile("\\s+");

    private StringUtils() {
    }

    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }
}
