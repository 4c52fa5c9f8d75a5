package app.dp.news.item;

import com.bytedance.sdk.dp.R;

import feed.model.FeedItem;

/**
 * Large video row: the video row's binding in the large layout.
 */
public class CloseDialogFragment extends NewsVideoItemBinder {

    public CloseDialogFragment(FeedItem data) {
        super(data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ttdp_item_news_big_video;
    }
}
