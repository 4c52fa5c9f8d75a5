// Stand-in for the ByteDance content SDK (not served by any registry): its content server's requests
// of the draw feed. No server is rebuilt: its address is the SDK's own, so a request that
// needs an answer from it fails as offline.
package sdk.content.feed.core.impl.net;

import app.content.core.base.feed.net.ApiCallback;

public final class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    /** The share page of a video of this category: on the SDK's server, which is not known here, so none. */
    public static String buildShareUrl(String category, long groupId) {
        return "";
    }

    /** Asks for a fresh play address of a video: fails, as no server answers. */
    public void refreshVideo(String category, String refreshKey, ApiCallback callback) {
        if (callback != null) {
            callback.onError(-1, "no content server", null);
        }
    }
}
