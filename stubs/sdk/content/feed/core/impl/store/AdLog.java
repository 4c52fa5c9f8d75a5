// Stand-in for the ByteDance content SDK (not served by any registry): its store of what the user did,
// read here for the videos liked (kept by NewsReadTracker).
package sdk.content.feed.core.impl.store;

import sdk.content.feed.core.impl.util.NewsReadTracker;

public final class AdLog {
    private AdLog() {
    }

    public static boolean isLiked(long groupId) {
        return NewsReadTracker.getInstance().isLiked(groupId);
    }
}
