// Stand-in for the ByteDance content (DP) SDK, which no registry serves: text helpers of its news rows.
package app.news.sdk.core.base.util;

public final class ClientInfo {
    private ClientInfo() {
    }

    /** The text cut to max characters with "..." after it; null stays null. */
    public static String ellipsize(String text, int max) {
        return sdk.dp.internal.widget.feed.utils.ClientInfo.ellipsize(text, max);
    }
}
