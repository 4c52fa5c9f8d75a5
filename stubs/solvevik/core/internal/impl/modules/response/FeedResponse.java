// Stand-in for the ByteDance content (DP) SDK, which no registry serves: a page of content items.
package solvevik.core.internal.impl.modules.response;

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
