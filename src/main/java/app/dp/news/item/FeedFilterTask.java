/*
 * Asks the host's filter listener which of the given items to drop, then on the host's handler
 * removes each matching feed item from the host's reply page and sends one feed_load event per
 * removed item with its group id.
 */
package app.dp.news.item;

import java.util.List;
import java.util.Map;

import app.dp.sdk.core.base.log.AdEventBuilder;
import feed.model.FeedItem;
import app.dp.sdk.core.news.task.BaseTask;

public class FeedFilterTask extends BaseTask {
    public final GridView host;
    public final List items;

    public FeedFilterTask(GridView host, List items) {
        this.host = host;
        this.items = items;
    }

    @Override
    public void run() {
        // The listener's answer is read as a list of group ids; a null or empty answer means
        // nothing is posted and the page stays as it is.
        List filtered = host.commentCount.mListener.onDPNewsFilter(items);
        if (filtered == null || filtered.isEmpty()) {
            return;
        }
        // The removal is posted as a Runnable, so it runs later on the handler's thread rather
        // than inside this call.
        host.handler.post(new Runnable() {
            @Override
            public void run() {
                GridView host = FeedFilterTask.this.host;
                List<Object> items = host.replyPage.items;
                // Example: for an answer of [5, 9], id 5 is checked against every FeedItem's
                // groupId in page order, then id 9; entries that are not FeedItems are skipped.
                for (Long id : (List<Long>) filtered) {
                    for (Object next : items) {
                        if (next instanceof FeedItem) {
                            FeedItem item = (FeedItem) next;
                            if (item.groupId == id.longValue()) {
                                host.replyPage.remove(next);
                                FeedEventTracker logger = host.logger;
                                long groupId = item.groupId;
                                String mScene = host.commentCount.mScene;
                                String categoryName = logger.categoryName;
                                Map<String, Object> extras = logger.extras;
                                AdEventBuilder builder = new AdEventBuilder(categoryName, "feed_load", mScene, extras);
                                builder.put("category_name", logger.categoryName);
                                builder.putLong("group_id", groupId);
                                builder.send();
                                // Only the first item with this group id is removed, and the loop
                                // over the page list stops right after it was changed; a later
                                // item with the same id stays.
                                break;
                            }
                        }
                    }
                }
            }
        });
    }
}
