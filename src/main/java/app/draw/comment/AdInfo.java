/*
 * Plain holder for one ad entry: its feed items, extra parameters, identifiers, image URL and
 * width.
 */
package app.draw.comment;

import java.util.List;
import java.util.Map;

import feed.model.FeedItem;

public class AdInfo {
    public int index;
    public List<FeedItem> items;
    public Map<String, Object> extras;
    public String materialId;
    public String imageUrl;
    public String codeId;
    public int width;
    public String logId;

    /**
     * A null list and an empty list both count as having no items.
     */
    public boolean hasItems() {
        return items != null && !items.isEmpty();
    }
}
