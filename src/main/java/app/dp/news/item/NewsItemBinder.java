/*
 * Binds the common views of a FeedItem row and handles taps on it, for subclasses that supply the
 * layout and extra views. bindItem fills the title, stick label, source and comment count, styling
 * each from AdSettings with a fallback hex color. It greys the title for read items, reports a
 * bind event to the widget listener and wires the dislike button. handleItemClick opens either
 * DPDrawPlayActivity or DPNewsDetailActivity, reports the click, then marks the item read on the
 * item and in NewsReadTracker, so later binds keep the grey title.
 */
package app.dp.news.item;

import android.graphics.Color;
import android.view.View;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.act.DPDrawPlayActivity;
import com.bytedance.sdk.dp.act.DPNewsDetailActivity;

import java.util.HashMap;
import java.util.Map;

import app.dp.adapter.NewsItemHolder;
import app.dp.settings.AdSettings;
import app.dp.utils.AppContextHolder;
import app.dp.utils.ClientInfo;
import app.dp.utils.Logger;
import app.news.sdk.core.base.util.NewsReadTracker;
import app.dp.utils.ScreenUtils2;
import app.news.detail.related.NewsDetailParams;
import feed.model.FeedItem;

public abstract class NewsItemBinder extends NewsItemBaseBinder<FeedItem> {

    public NewsItemBinder(FeedItem data) {
        super(data);
    }

    @Override
    public void bindItem(NewsItemHolder holder) {
        // Both holder and data are needed; nothing is bound when either is null.
        if (holder == null || data == null) {
            return;
        }
        final FeedItem item = data;
        holder.findView(R.id.ttdp_news_item_view_layout).setTag(item);
        holder.setText(R.id.ttdp_news_title, item.title);
        holder.setTextStyle(R.id.ttdp_news_title, AdSettings.getSettings().style.titleStyle);
        if (item.isStick) {
            holder.setVisible(R.id.ttdp_news_stick, true);
            // The second argument is the fallback color given with the configured value, and the
            // result goes to Color.parseColor.
            String stickColor = ScreenUtils2.prepareHexColor(AdSettings.getSettings().style.stickColor, "#FA3E40");
            holder.setTextColor(R.id.ttdp_news_stick, Color.parseColor(stickColor));
        } else {
            holder.setVisible(R.id.ttdp_news_stick, false);
        }
        // The source name is passed through ellipsize with a limit of 12.
        holder.setText(R.id.ttdp_news_source, ClientInfo.ellipsize(item.sourceName, 12));
        holder.setTextStyle(R.id.ttdp_news_source, AdSettings.getSettings().style.sourceStyle);
        String soureColor = ScreenUtils2.prepareHexColor(AdSettings.getSettings().style.sourceColor, "#999999");
        holder.setTextColor(R.id.ttdp_news_source, Color.parseColor(soureColor));
        // Appending an empty string turns the count into text, so a count of 0 shows as "0".
        holder.setText(R.id.ttdp_news_comment_count, item.commentCount + "");
        holder.setTextStyle(R.id.ttdp_news_comment_count, AdSettings.getSettings().style.commentStyle);
        String commentColor = ScreenUtils2.prepareHexColor(AdSettings.getSettings().style.commentColor, "#999999");
        holder.setTextColor(R.id.ttdp_news_comment_count, Color.parseColor(commentColor));
        // The label next to the count uses the same comment style and comment color setting as the
        // count, so the two match.
        holder.setTextStyle(R.id.ttdp_news_comment_text, AdSettings.getSettings().style.commentStyle);
        String textColor = ScreenUtils2.prepareHexColor(AdSettings.getSettings().style.commentColor, "#999999");
        holder.setTextColor(R.id.ttdp_news_comment_text, Color.parseColor(textColor));


        // An item counts as read if its own flag is set or the shared tracker lists its groupId;
        // the tracker keeps the grey title when a new FeedItem object is bound for an item already
        // read.
        if (item.isRead || NewsReadTracker.getInstance().isRead(item.groupId)) {
            holder.setTextColor(R.id.ttdp_news_title, AppContextHolder.appContext.getResources().getColor(R.color.ttdp_news_source_text_color));
        } else {
            String titleColor = ScreenUtils2.prepareHexColor(AdSettings.getSettings().style.titleColor, "#222222");
            holder.setTextColor(R.id.ttdp_news_title, Color.parseColor(titleColor));
        }
        // Sent only when a listener was supplied, and again on every bind, so a row that is bound
        // again after scrolling reports again.
        if (newsParams != null && newsParams.mListener != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("group_id", item.groupId);
            map.put("category_name", categoryName);
            map.put("enter_from", FeedEventTracker.getEnterFrom(categoryName));
            newsParams.mListener.onDPNewsOtherC(map);
        }
        final View view = holder.findView(R.id.ttdp_news_item_dislike);
        // Layouts without a dislike button stop here, since all later steps only concern that
        // button.
        if (view == null) return;
        // The button is sized to 20dp in pixels before its visibility is decided.
        int dislikeViewWidth = ScreenUtils2.dpToPx(20.0F);
        ScreenUtils2.setSize(view, dislikeViewWidth);
        // Stuck items and items whose dislike is blocked hide the button; all others show it.
        if (!item.isStick && !item.isDislikeBlocked()) {
            holder.setVisible(R.id.ttdp_news_item_dislike, true);
            // A new listener is set on each bind and reads clickListener when tapped, so a
            // listener assigned after binding is still used, and a null one makes the tap do
            // nothing.
            View.OnClickListener cl = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        ((NewsFeedCallbacks.ItemListener) clickListener).onClick(view, data);
                    }
                }
            };
            holder.findView(R.id.ttdp_news_item_dislike).setOnClickListener(cl);
        } else {
            holder.setVisible(R.id.ttdp_news_item_dislike, false);
        }
    }

    @Override
    public void handleItemClick(NewsItemHolder holder, int position) {
        if (data == null) {
            return;
        }
        final FeedItem item = data;

        // Draw video items open DPDrawPlayActivity; without newsParams it gets empty ad ids and
        // scene, no listeners, no extras and 64.0F.
        if (item.isDrawVideo()) {
            Logger.logInfo("NewsItemView", "click news draw video item, start draw video page", null);
            if (newsParams == null) {
                DPDrawPlayActivity.oo0OO00(item, "", "", "", null, null, 64.0F, null);
            } else {
                Map<String, Object> videoExtras = new HashMap<>();
                // end_type is "outside" or "inside", taken from mIsOutside.
                videoExtras.put("end_type", newsParams.mIsOutside ? "outside" : "inside");
                DPDrawPlayActivity.oo0OO00(item, newsParams.mNewsDrawAdCodeId, newsParams.mNewsDrawNativeAdCodeId,
                        newsParams.mScene, newsParams.mListener, newsParams.mAdListener, newsParams.mReportTopPadding, videoExtras);
            }
        } else {
            Logger.logInfo("NewsItemView", "click news item, start news detail page", null);
            // The detail page gets fromCache false and itemId 0, with the feed item, category and
            // widget params passed through.
            NewsDetailParams detailParams = new NewsDetailParams();
            detailParams.fromCache = false;
            detailParams.itemId = 0;
            detailParams.categoryName = categoryName;
            detailParams.feedItem = item;
            detailParams.widgetParams = newsParams;
            DPNewsDetailActivity.oOo00Ooo(detailParams);
        }

        // The click report carries more than the bind report: content type, title, video duration
        // and size, category, stick flag and cover list, plus author_name only when the item has
        // an author.
        if (newsParams != null && newsParams.mListener != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("group_id", item.groupId);
            map.put("category_name", categoryName);
            map.put("enter_from", FeedEventTracker.getEnterFrom(categoryName));
            map.put("content_type", item.isVideo ? "video" : "text");
            map.put("title", item.title);
            map.put("video_duration", item.getVideoDuration());
            map.put("video_size", item.getVideoSize());
            map.put("category", item.category);
            if (item.author != null) {
                map.put("author_name", item.author.name);
            }
            map.put("is_stick", item.isStick);
            map.put("cover_list", item.coverList);

            newsParams.mListener.onDPNewsItemClick(map);
        }

        // The flag and the grey title change the current row at once, and the tracker entry lets
        // bindItem grey it again after rebinds.
        item.isRead = true;
        holder.setTextColor(R.id.ttdp_news_title, AppContextHolder.appContext.getResources().getColor(R.color.ttdp_news_source_text_color));

        NewsReadTracker.getInstance().markRead(item.groupId);
    }
}
