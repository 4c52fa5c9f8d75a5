// Stand-in for the ByteDance content (DP) SDK, which no registry serves: a page of news items.
package app.dp.sdk.core.internal.response;

import java.util.ArrayList;
import java.util.List;

import feed.model.FeedItem;

public class FeedResponse {
    public String reqId;
    private final List<FeedItem> items = new ArrayList<>();

    public List<FeedItem> getItems() {
        return items;
    }
}
