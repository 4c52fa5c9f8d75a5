// Stand-in for the ByteDance content (DP) SDK, which no registry serves: text helpers of its news rows.
package app.dp.news.core.base.util;

import java.util.Locale;

public final class ClientInfo {
    private ClientInfo() {
    }

    public static String ellipsize(String text, int max) {
        return app.news.sdk.core.base.util.ClientInfo.ellipsize(text, max);
    }

    /** A duration in seconds as m:ss, or h:mm:ss from an hour on. */
    public static String formatDuration(long seconds) {
        long h = seconds / 3600;
        long m = seconds % 3600 / 60;
        long s = seconds % 60;
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s) : String.format(Locale.US, "%d:%02d", m, s);
    }
}
