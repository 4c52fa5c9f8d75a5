// Stand-in for the ByteDance content (DP) SDK, which no registry serves: the news items read in this run of the
// app, under the name this package reads them by: the same record as
// app.news.sdk.core.base.util.NewsReadTracker.
package app.dp.utils;

public final class NewsReadTracker {
    private static final NewsReadTracker INSTANCE = new NewsReadTracker();

    public static NewsReadTracker getInstance() {
        return INSTANCE;
    }

    public void markRead(long groupId) {
        app.news.sdk.core.base.util.NewsReadTracker.getInstance().markRead(groupId);
    }

    public boolean isRead(long groupId) {
        return app.news.sdk.core.base.util.NewsReadTracker.getInstance().isRead(groupId);
    }
}
