// Stand-in for the ByteDance content (DP) SDK, which no registry serves: text helpers of its feed rows.
package sdk.dp.internal.widget.feed.utils;

import app.content.core.feature.ui.util.CountFormatter;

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

    /** A count, and above 10000 in units of 10000 ("万"), as the content pages' CountFormatter writes it. */
    public static String formatCount(long count, int decimals) {
        return CountFormatter.format(count, decimals);
    }
}
