// Stand-in for the ByteDance content (DP) SDK, which no registry serves: text helpers of its card rows.
package dp.sdk.core.internal.module.utils;

public final class ClientInfo {
    private ClientInfo() {
    }

    public static String ellipsize(String text, int max) {
        return sdk.dp.internal.widget.feed.utils.ClientInfo.ellipsize(text, max);
    }
}
