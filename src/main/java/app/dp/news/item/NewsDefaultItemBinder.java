package app.dp.news.item;

import com.bytedance.sdk.dp.R;

import feed.model.FeedItem;

/**
 * Text row: title, source and comment count, as the base binds them.
 */
public class NewsDefaultItemBinder extends NewsItemBinder {

    public NewsDefaultItemBinder(FeedItem data) {
        super(data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ttdp_item_news_text;
    }
}
