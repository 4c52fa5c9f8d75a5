// Stand-in for the ByteDance content SDK (not served by any registry): its content server's actions
// on a video (digg, undigg) and its share links. No server is rebuilt: an action is logged.
package sdk.content.feed.core.impl.net;

import android.util.Log;

import app.content.core.base.feed.net.ApiCallback;

public final class ContentApi {
    private ContentApi() {
    }

    /** The share link with the SDK's own parameters; it adds none here. */
    public static String appendShareParams(String url) {
        return url;
    }

    public static void postAction(String category, String action, long groupId, ApiCallback callback) {
        Log.i("ContentApi", action + " " + category + " " + groupId);
    }
}
