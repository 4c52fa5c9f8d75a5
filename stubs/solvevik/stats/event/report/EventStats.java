// Stand-in for the ByteDance content (DP) SDK, which no registry serves: the show reports that its server would
// get; here they go to Logcat.
package solvevik.stats.event.report;

import android.util.Log;

import feed.model.FeedItem;

public final class EventStats {
    private EventStats() {
    }

    public static void onVideoCardShow(String category, int position, String scene, FeedItem first, Object extra) {
        Log.i("EventStats", "show " + category + " position=" + position + " scene=" + scene
                + " group=" + (first == null ? null : first.groupId));
    }
}
