/*
 * Binds non-video FeedItem entries in the related-news list. bindItem fills the title, source,
 * comment count and cover image, and colors the title by read state. onItemClick opens a new
 * detail page for the tapped item: it reads the category, widget parameters and group id through
 * detailListener, launches the detail activity, and notifies the host's related-news listener if
 * one is set. It then marks the item read so later binds show it in the read color.
 */
package app.news.detail.related;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.act.DPNewsDetailActivity;
import com.bytedance.sdk.dp.core.bunewsdetail.i_2;

import java.util.HashMap;
import java.util.Map;

import feed.model.AuthorInfo;
import feed.model.FeedItem;

import app.dp.news.item.FeedEventTracker;

import app.news.sdk.core.base.util.AppContextHolder;
import app.news.sdk.core.base.util.ClientInfo;
import app.news.sdk.core.base.util.NewsReadTracker;
import app.news.sdk.core.base.adapter.BaseItemDelegate;
import app.news.sdk.core.base.adapter.CardViewHolder;

public class RelatedImageBinder extends BaseItemDelegate {
    public i_2.o00o00o detailListener;

    @Override
    public Object getLayoutRes() {
        return R.layout.ttdp_item_news_related_image;
    }

    /**
     * Accepts only FeedItem models whose isVideo flag is false; anything else, including null, is
     * left to another delegate.
     */
    @Override
    public boolean isForViewType(Object model, int role) {
        FeedItem item = null;
        if (model instanceof FeedItem) {
            item = (FeedItem) model;
        }

        if (item == null) {
            return false;
        } else {
            return !item.isVideo;
        }
    }

    @Override
    public void onItemClick(CardViewHolder holder, Object model, int role) {
        if (holder != null && model instanceof FeedItem) {
            FeedItem item = (FeedItem) model;
            NewsDetailParams params = new NewsDetailParams();
            // The value from d() becomes the new page's groupId, and fromRelated marks the page as
            // opened from this list.
            long groupId = this.detailListener.d();
            params.fromRelated = true;
            params.groupId = groupId;
            params.categoryName = this.detailListener.b().categoryName;
            params.enterFrom = this.detailListener.c();
            params.feedItem = item;
            params.widgetParams = this.detailListener.b().widgetParams;
            DPNewsDetailActivity.oOo00Ooo(params);
            this.detailListener.e();
            if (this.detailListener.b().widgetParams != null && this.detailListener.b().widgetParams.mListener != null) {
                Map<String, Object> extra = new HashMap();
                extra.put("group_id", item.groupId);
                extra.put("category_name", this.detailListener.b().categoryName);
                // enter_from is resolved with the related flag set to true.
                extra.put("enter_from", FeedEventTracker.resolveEnterFrom(this.detailListener.b().categoryName, true));
                extra.put("content_type", item.isVideo ? "video" : "text");
                extra.put("title", item.title);
                extra.put("video_duration", item.getVideoDuration());
                extra.put("video_size", item.getVideoSize());
                extra.put("category", item.category);
                AuthorInfo author = item.author;
                // author_name is added only when the item has an author, so the host may receive a
                // map without that key.
                if (author != null) {
                    extra.put("author_name", author.name);
                }

                extra.put("is_stick", item.isStick);
                extra.put("cover_list", item.coverList);
                this.detailListener.b().widgetParams.mListener.onDPRelatedNewsClick(extra);
            }

            // Read marking happens after the launch and the callback. The flag recolors this row
            // at once, and NewsReadTracker keeps the group id, so bindItem treats any FeedItem
            // with that id as read.
            item.isRead = true;
            holder.setTextColor(R.id_2.ttdp_news_title, AppContextHolder.appContext.getResources().getColor(R.color.ttdp_news_source_text_color));
            NewsReadTracker.getInstance().markRead(item.groupId);
        }
    }

    @Override
    public void bindItem(CardViewHolder holder, Object model, int role) {
        if (holder != null && model instanceof FeedItem) {
            FeedItem item = (FeedItem) model;
            holder.setText(R.id_2.ttdp_news_title, item.title);
            holder.setText(R.id_2.ttdp_news_source, ClientInfo.ellipsize(item.sourceName, 12));
            holder.setText(R.id_2.ttdp_news_comment_count, "" + item.commentCount);
            // The title gets the unread color only when neither the item flag nor NewsReadTracker
            // reports the item as read.
            if (!item.isRead && !NewsReadTracker.getInstance().isRead(item.groupId)) {
                holder.setTextColor(R.id_2.ttdp_news_title, AppContextHolder.appContext.getResources().getColor(R.color.ttdp_news_title_text_color));
            } else {
                holder.setTextColor(R.id_2.ttdp_news_title, AppContextHolder.appContext.getResources().getColor(R.color.ttdp_news_source_text_color));
            }

            String coverUrl = null;
            // Only the first cover is used; with a null or empty list, coverUrl stays null and is
            // still passed to loadImage.
            if (item.coverList != null && !item.coverList.isEmpty()) {
                coverUrl = item.coverList.get(0).url;
            }

            // The requested size is half the small-image width dimension by half the three-image
            // height dimension.
            holder.loadImage(R.id_2.ttdp_news_small_image, coverUrl, AppContextHolder.appContext.getResources().getDimensionPixelSize(R.dimen.ttdp_news_small_image_width) / 2,
                    AppContextHolder.appContext.getResources().getDimensionPixelSize(R.dimen.ttdp_news_three_image_height) / 2);
        }
    }
}
