// Stand-in for the ByteDance content (DP) SDK, which no registry serves: text helpers of its feed rows.
package sdk.dp.internal.widget.feed.utils;

import java.util.Locale;

public final class ClientInfo {
    private ClientInfo() {
    }

    /** The text cut to max characters with "..." after it; null stays null. */
    public static String ellipsize(String text, int max) {
        if (text == null || text.length() <= max) {
            return text;
        }
        return text.substring(0, max) + "...";
    }

    /** A count, and above 10000 in units of 10000 ("万") with the given decimals: 12345 -> 1.23万. */
    public static String formatCount(long count, int decimals) {
        if (count < 10000) {
            return String.valueOf(count);
        }
        return String.format(Locale.US, "%." + decimals + "f万", count / 10000.0);
    }
}
