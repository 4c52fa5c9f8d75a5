/*
 * List adapter whose row binders come from a NewsHolderFactory built with the given listener, ad
 * key, params and category.
 */
package app.dp.news.item;

import com.bytedance.sdk.dp.DPWidgetNewsParams;

import java.util.List;

import adsdk.ad.nativead.render.template.impl.AdRequestKey;
import app.dp.sdk.core.base.list.ItemAdapter;
import feed.model.FeedItem;

public class NewsFeedWrapper extends ItemAdapter {
    public NewsFeedWrapper(Callback2 listener, AdRequestKey vh, DPWidgetNewsParams params, String categoryName) {
        super(new NewsHolderFactory(categoryName, params, listener,vh));
    }

    /**
     * Scans the items in order for the first FeedItem whose group id matches and skips other
     * types. It returns null when nothing matches or the list is null.
     */
    public final FeedItem findItemById(long dislikeId) {
        List<Object> list = items;
        if (list != null) {
            for (Object o : list) {
                if (o instanceof FeedItem) {
                    FeedItem item = (FeedItem) o;
                    if (item.groupId == dislikeId) {
                        return item;
                    }
                }
            }
        }
        return null;
    }
    
    public interface Callback2 {
    }
    
}
