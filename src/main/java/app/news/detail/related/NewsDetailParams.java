package app.news.detail.related;

import com.bytedance.sdk.dp.DPWidgetNewsParams;

import feed.model.FeedItem;

/**
 * What a news detail page is opened with: the item, where it was entered from and the widget
 * settings of the list it came from.
 */
public class NewsDetailParams {
    public FeedItem feedItem;
    public long groupId;
    /** The group the related list hangs from; 0 when the item is its own root. */
    public long rootGid;
    public String categoryName;
    public String enterFrom;
    public boolean fromRelated;
    public boolean fromCache;
    public long itemId;
    public DPWidgetNewsParams widgetParams;
}
