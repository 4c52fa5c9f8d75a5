// Stand-in for the ByteDance content (DP) SDK, which no registry serves: a page of content items, read from
// the JSON its API answers: {"req_id": ..., "data": [{"group_id", "title", "source",
// "comment_count", "has_video"}, ...]}.
package sdk.dp.core.impl.base.feed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import feed.model.FeedItem;

public class FeedResponse {
    public String reqId;
    private final List<FeedItem> items = new ArrayList<>();

    public List<FeedItem> getItems() {
        return items;
    }

    public static FeedResponse parse(String json) throws JSONException {
        JSONObject root = new JSONObject(json);
        FeedResponse response = new FeedResponse();
        response.reqId = root.optString("req_id", null);
        JSONArray data = root.optJSONArray("data");
        for (int i = 0; data != null && i < data.length(); i++) {
            JSONObject entry = data.getJSONObject(i);
            FeedItem item = new FeedItem();
            item.groupId = entry.optLong("group_id");
            item.title = entry.optString("title", null);
            item.sourceName = entry.optString("source", null);
            item.commentCount = entry.optInt("comment_count");
            item.isVideo = entry.optBoolean("has_video");
            response.items.add(item);
        }
        return response;
    }
}
