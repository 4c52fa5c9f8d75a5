/*
 * Builds and sends analytics events for a news item in the detail view: time spent on the page,
 * like or unlike, favorite or unfavorite, and entry into the detail page. The constructor captures
 * the item, category, page source, push and related flags, source and root group ids, and extra
 * parameters. Each send method reads that shared state. It returns false without sending when the
 * item is null or the category name is empty, and otherwise fills an AdEventBuilder, sends it and
 * returns true.
 */
package app.news.detail.related;

import android.text.TextUtils;

import feed.model.FeedItem;

import java.util.Map;

import app.news.sdk.core.base.event.AdEventBuilder;
import app.news.sdk.core.base.params.EventParamHolder;
import app.news.sdk.core.base.paramimpl.EventParam;

public class NewsItemTracker {
    public FeedItem item;
    public boolean isDetail;
    public boolean isPush;
    public boolean isRelated;
    public String categoryName;
    public String pageSource;
    public long fromGroupId;
    public long rootGroupId;
    public boolean isLiked;
    public Map<String, Object> extras;

    /**
     * The isDetail argument is stored in isRelated, not in isDetail. isRelated is what later
     * selects click_related and adds from_gid, while isDetail and isLiked stay false after
     * construction.
     */
    public NewsItemTracker(String categoryName, FeedItem item, boolean isDetail, long groupId,
            boolean isPush, String pageSource, long rootGroupId, Map<String, Object> extras) {
        this.categoryName = "";
        this.isDetail = false;
        this.isLiked = false;
        this.categoryName = categoryName;
        this.item = item;
        this.isRelated = isDetail;
        this.fromGroupId = groupId;
        this.isPush = isPush;
        this.pageSource = pageSource;
        this.rootGroupId = rootGroupId;
        this.extras = extras;
    }

    /**
     * Checks run in a fixed order: push, then related, then a news-api item, then the category.
     * For example, with both flags false, a non-news-api item and category "__all__", it returns
     * click_headline, and any other category gives click_category. Reaching the third check reads
     * item.isNewsApi, so the item must be non-null unless push or related is set.
     */
    public String resolveEnterFrom() {
        if (this.isPush) {
            return "click_push";
        } else if (this.isRelated) {
            return "click_related";
        } else if (this.item.isNewsApi) {
            return "click_news_api";
        } else {
            return "__all__".equals(this.categoryName) ? "click_headline" : "click_category";
        }
    }

    public boolean sendStayPage(long stayTime) {
        if (this.item != null && !TextUtils.isEmpty(this.categoryName)) {
            AdEventBuilder builder = new AdEventBuilder(this.categoryName, "stay_page",
                    this.pageSource, this.extras);
            builder.putLong("group_id", this.item.groupId);
            builder.putString("category_name", this.categoryName);
            builder.putString("enter_from", this.resolveEnterFrom());
            builder.putLong("stay_time", stayTime);
            if (this.isRelated) {
                builder.putLong("from_gid", this.fromGroupId);
            }

            // root_gid is added only for a positive root id and never for news-api items, which
            // carry their own apiKey and apiValue pair instead.
            if (this.rootGroupId > 0L && !this.item.isNewsApi) {
                builder.putLong("root_gid", this.rootGroupId);
            }

            if (this.item.isNewsApi) {
                builder.putParams(new EventParamHolder[]{
                        new EventParam(this.item.apiKey, this.item.apiValue)});
            }

            builder.send();
            return true;
        } else {
            return false;
        }
    }

    public boolean sendLikeEvent() {
        if (this.item == null) {
            return false;
        } else if (TextUtils.isEmpty(this.categoryName)) {
            return false;
        } else {
            // The event name follows the item's liked flag, not this tracker's isLiked field, so
            // the item must already hold the new state when this is called.
            String event = this.item.liked ? "rt_like" : "rt_unlike";
            AdEventBuilder builder = new AdEventBuilder(this.categoryName, event, this.pageSource,
                    this.extras);
            builder.putString("category_name", this.categoryName);
            builder.putLong("group_id", this.item.groupId);
            builder.put("group_source", this.item.groupSource);
            // position is "detail" for video items and an empty string otherwise.
            builder.putString("position", this.item.isVideo ? "detail" : "");
            builder.send();
            return true;
        }
    }

    public boolean sendFavoriteEvent() {
        if (this.item == null) {
            return false;
        } else if (TextUtils.isEmpty(this.categoryName)) {
            return false;
        } else {
            // As with likes, the name comes from the item's favorited flag at call time.
            String event = this.item.favorited ? "rt_favorit" : "rt_unfavorit";
            AdEventBuilder builder = new AdEventBuilder(this.categoryName, event, this.pageSource,
                    this.extras);
            builder.putString("category_name", this.categoryName);
            builder.putLong("group_id", this.item.groupId);
            builder.put("group_source", this.item.groupSource);
            builder.putString("position", this.item.isVideo ? "detail" : "");
            builder.send();
            return true;
        }
    }

    /**
     * Sends the same group, category, enter_from, from_gid, root_gid and news-api fields as
     * sendStayPage, but without stay_time.
     */
    public boolean sendGoDetailEvent() {
        if (this.item != null && !TextUtils.isEmpty(this.categoryName)) {
            AdEventBuilder builder = new AdEventBuilder(this.categoryName, "go_detail",
                    this.pageSource, this.extras);
            builder.putLong("group_id", this.item.groupId);
            builder.putString("category_name", this.categoryName);
            builder.putString("enter_from", this.resolveEnterFrom());
            if (this.isRelated) {
                builder.putLong("from_gid", this.fromGroupId);
            }

            if (this.rootGroupId > 0L && !this.item.isNewsApi) {
                builder.putLong("root_gid", this.rootGroupId);
            }

            if (this.item.isNewsApi) {
                builder.putParams(new EventParamHolder[]{
                        new EventParam(this.item.apiKey, this.item.apiValue)});
            }

            builder.send();
            return true;
        } else {
            return false;
        }
    }
}
