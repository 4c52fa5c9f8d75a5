// Stand-in for the ByteDance content (DP) SDK, which no registry serves: text helpers of its news rows.
package app.dp.sdk.core.base.utils;

public final class ClientInfo {
    private ClientInfo() {
    }

    public static String formatDuration(long seconds) {
        return app.dp.news.core.base.util.ClientInfo.formatDuration(seconds);
    }
}
