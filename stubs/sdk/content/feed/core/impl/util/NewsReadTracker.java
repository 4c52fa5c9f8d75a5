// Stand-in for the ByteDance content SDK (not served by any registry): the videos liked in this run
// of the app, and which like and unlike actions were already sent (key: the group id, or "un"
// and the group id).
package sdk.content.feed.core.impl.util;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class NewsReadTracker {
    private static final NewsReadTracker INSTANCE = new NewsReadTracker();

    public final Map<String, Boolean> reportedMap = new ConcurrentHashMap<>();
    private final Set<Long> liked = Collections.newSetFromMap(new ConcurrentHashMap<>());

    public static NewsReadTracker getInstance() {
        return INSTANCE;
    }

    public void markLiked(long groupId) {
        liked.add(groupId);
    }

    public void markUnliked(long groupId) {
        liked.remove(groupId);
    }

    public boolean isLiked(long groupId) {
        return liked.contains(groupId);
    }
}
