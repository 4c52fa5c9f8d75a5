/*
 * Binds related-video feed items into cards and handles taps on them. When a card is tapped, it
 * opens a new detail page from the clicked item plus values taken from mDetailListener. It then
 * reports the tap to the embedding widget's listener when one is set. Finally it records the item
 * as read. bindItem and onItemClick share the read state: the item's own flag and NewsReadTracker,
 * keyed by group id, so a tapped title keeps its greyed colour after rebinding.
 */
package app.news.detail.related;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.act.DPNewsDetailActivity;
import com.bytedance.sdk.dp.core.bunewsdetail.i_2;

import java.util.HashMap;

import app.dp.news.core.base.adapter.BaseItemDelegate;
import app.dp.news.core.base.adapter.CardViewHolder;
import feed.model.FeedItem;
import app.dp.news.item.FeedEventTracker;
import app.dp.news.core.base.util.AppContextHolder;
import app.dp.news.core.base.util.ClientInfo;
import app.news.sdk.core.base.util.NewsReadTracker;

public class RelatedVideoItemDelegate extends BaseItemDelegate {

    /**
     * Must be assigned before any tap reaches onItemClick, which uses it without a null check to
     * fill the detail params and the click event.
     */
    public i_2.o00o00o mDetailListener;

    @Override
    public boolean isVideoItem(Object item, int viewType) {
        // Null and non-FeedItem entries are never video items, and viewType plays no part in the
        // answer.
        FeedItem feedItem = item instanceof FeedItem ? (FeedItem) item : null;
        return feedItem != null && feedItem.isVideo;
    }

    @Override
    public Object getLayoutId() {
        return R.layout.ttdp_item_news_related_video;
    }

    @Override
    public void onItemClick(CardViewHolder holder, Object item, int position) {
        if (holder == null || !(item instanceof FeedItem)) {
            return;
        }
        FeedItem feedItem = (FeedItem) item;

        // groupId comes from the listener, while the clicked item travels separately in feedItem,
        // so the new page gets both.
        NewsDetailParams ac = new NewsDetailParams();
        final long groupId = mDetailListener.d();
        ac.fromRelated = true;
        ac.groupId = groupId;
        ac.categoryName = mDetailListener.b().categoryName;
        ac.enterFrom = mDetailListener.c();
        ac.feedItem = feedItem;
        ac.widgetParams = mDetailListener.b().widgetParams;
        DPNewsDetailActivity.oOo00Ooo(ac);

        mDetailListener.e();

        // The event map is built only when both the widget params and their listener exist, so
        // hosts without a callback skip this work.
        if (mDetailListener.b().widgetParams != null && mDetailListener.b().widgetParams.mListener != null) {
            HashMap<String, Object> event = new HashMap<>();
            event.put("group_id", feedItem.groupId);
            event.put("category_name", mDetailListener.b().categoryName);
            event.put("enter_from", FeedEventTracker.resolveEnterFrom(mDetailListener.b().categoryName, true));
            event.put("content_type", feedItem.isVideo ? "video" : "text");
            event.put("title", feedItem.title);
            event.put("video_duration", feedItem.getVideoDuration());
            event.put("video_size", feedItem.getVideoSize());
            event.put("category", feedItem.category);
            // With no author the author_name key is left out entirely rather than set to null.
            if (feedItem.author != null) {
                event.put("author_name", feedItem.author.name);
            }
            event.put("is_stick", feedItem.isStick);
            event.put("cover_list", feedItem.coverList);
            mDetailListener.b().widgetParams.mListener.onDPRelatedNewsClick(event);
        }

        // Setting both the item flag and the tracker means bindItem finds the read state later,
        // even for another FeedItem object with the same group id.
        feedItem.isRead = true;
        // Recolours the title at once so the read state shows without waiting for a rebind.
        holder.setTextColor(R.id_2.ttdp_news_title,
                AppContextHolder.appContext.getResources().getColor(R.color.ttdp_news_source_text_color));
        NewsReadTracker.getInstance().markRead(feedItem.groupId);
    }

    @Override
    public void bindItem(CardViewHolder holder, Object item, int position) {
        if (holder == null || !(item instanceof FeedItem)) {
            return;
        }
        FeedItem feedItem = (FeedItem) item;

        holder.setText(R.id_2.ttdp_news_title, feedItem.title);
        holder.setText(R.id_2.ttdp_news_source, ClientInfo.ellipsize(feedItem.sourceName, 12));
        holder.setText(R.id_2.ttdp_news_tv_video_duration,
                ClientInfo.formatDuration(feedItem.getVideoDuration()));
        // counts of 10000 or more are shown in units of ten thousand
        int count = feedItem.commentCount;
        String suffix = "";
        // Integer division drops the remainder: 25000 shows as "2万", while 9999 shows as "9999"
        // with no suffix.
        if (count >= 10000) {
            count /= 10000;
            suffix = "万";
        }
        holder.setText(R.id_2.ttdp_news_comment_count, count + suffix);

        // Read titles use the same source-text colour that onItemClick applies, so tapped and
        // earlier-read items look alike.
        if (feedItem.isRead || NewsReadTracker.getInstance().isRead(feedItem.groupId)) {
            holder.setTextColor(R.id_2.ttdp_news_title,
                    AppContextHolder.appContext.getResources().getColor(R.color.ttdp_news_source_text_color));
        } else {
            holder.setTextColor(R.id_2.ttdp_news_title,
                    AppContextHolder.appContext.getResources().getColor(R.color.ttdp_news_title_text_color));
        }

        // prefer the item's own image, otherwise fall back to the first cover
        String uri = null;
        if (feedItem.cover != null) {
            uri = feedItem.cover.url;
        }
        // The first cover is used only when cover or its url is null; uri may still end up null.
        if (uri == null && feedItem.coverList != null && !feedItem.coverList.isEmpty()) {
            uri = feedItem.coverList.get(0).url;
        }
        int width = AppContextHolder.appContext.getResources().getDimensionPixelSize(R.dimen.ttdp_news_small_image_width);
        // Both requested image dimensions are half of the resource sizes; for example, a 200 px
        // width resource requests a 100 px wide image.
        int imageWidth = width / 2;
        holder.loadImage(R.id_2.ttdp_news_video_image, uri, imageWidth,
                AppContextHolder.appContext.getResources().getDimensionPixelSize(R.dimen.ttdp_news_three_image_height) / 2);
    }
}
