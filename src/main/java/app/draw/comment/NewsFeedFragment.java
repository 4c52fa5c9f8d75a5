/*
 * A text-only draw feed row. initView looks up the title and source views once, and onBind fills
 * them from the bound FeedItem each time the row is bound. The listener, params, channel type,
 * scene, category and common parameters are only stored here; nothing in this class reads them.
 */
package app.draw.comment;

import android.view.View;
import android.widget.TextView;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.R;

import java.util.Map;

import feed.model.FeedItem;

/**
 * The row of a news article among the draw feed's videos: its title and source.
 */
public class NewsFeedFragment extends BaseDrawAdHolder<Object> {
    public final int pageType;
    public final DrawAdListeners.AdClickListener listener;
    public final DPWidgetDrawParams drawParams;
    public final int channelType;
    public final String scene;
    public final String category;
    public final Map<String, Object> commonParams;
    public TextView titleView;
    /**
     * Both views are assigned in initView, so onBind must run after it, or they are still null.
     */
    public TextView sourceView;

    public NewsFeedFragment(int pageType, DrawAdListeners.AdClickListener listener, DPWidgetDrawParams drawParams,
                            int channelType, String scene, String category, Map<String, Object> commonParams) {
        this.pageType = pageType;
        this.listener = listener;
        this.drawParams = drawParams;
        this.channelType = channelType;
        this.scene = scene;
        this.category = category;
        this.commonParams = commonParams;
    }

    @Override
    public Object getLayoutId() {
        return R.layout.ttdp_item_news_text;
    }

    @Override
    public void initView(Object data, int position, View rootView) {
        titleView = rootView.findViewById(R.id.ttdp_news_title);
        sourceView = rootView.findViewById(R.id.ttdp_news_source);
    }

    @Override
    public void onBind(boolean firstTime, Object data, int position, View rootView) {
        // The bound data must be a FeedItem; anything else makes this cast throw.
        FeedItem item = (FeedItem) data;
        titleView.setText(item.title);
        sourceView.setText(item.sourceName);
    }
}
