// Stand-in for the ByteDance content (DP) SDK, which no registry serves: the news items read in this run of
// the app, by group id.
package app.news.sdk.core.base.util;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class NewsReadTracker {
    private static final NewsReadTracker INSTANCE = new NewsReadTracker();

    private final Set<Long> read = Collections.newSetFromMap(new ConcurrentHashMap<>());

    public static NewsReadTracker getInstance() {
        return INSTANCE;
    }

    public void markRead(long groupId) {
        read.add(groupId);
    }

    public boolean isRead(long groupId) {
        return read.contains(groupId);
    }
}
