// Stand-in for the ByteDance content (DP) SDK, which no registry serves: network state and click reports.
package solvevik.common.net.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import feed.model.FeedItem;
import solvevik.core.content.internal.card.util.AppContextHolder;

public final class HttpUtils {
    private HttpUtils() {
    }

    public static boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) AppContextHolder.context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** The click report its server would get; here it goes to Logcat. */
    public static void logClickEvent(String category, int position, String scene, FeedItem item, Object extra) {
        Log.i("HttpUtils", "click " + category + " position=" + position + " scene=" + scene
                + " group=" + (item == null ? null : item.groupId));
    }
}
