// Stand-in for the ByteDance content (DP) SDK, which no registry serves: text helpers of its news rows.
package app.dp.utils;

public final class ClientInfo {
    private ClientInfo() {
    }

    public static String ellipsize(String text, int max) {
        return app.dp.news.core.base.util.ClientInfo.ellipsize(text, max);
    }

    public static String formatDuration(long seconds) {
        return app.dp.news.core.base.util.ClientInfo.formatDuration(seconds);
    }
}
