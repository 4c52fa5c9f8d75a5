// Stand-in for the ByteDance content SDK (not served by any registry): its count format (1.2万 for
// twelve thousand), the content pages' CountFormatter.
package sdk.content.feed.core.impl.util;

import app.content.core.feature.ui.util.CountFormatter;

public final class NumberUtils {
    private NumberUtils() {
    }

    public static String formatCount(long count, int decimals) {
        return CountFormatter.format(count, decimals);
    }
}
