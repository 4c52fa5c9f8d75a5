// Stand-in for the ByteDance content SDK (not served by any registry): the names that its draw feed's
// events carry for a page type (0 the feed, 1 and 11 a profile, 2 an author page) and channel
// (1 the followed authors).
package sdk.report.common.util;

import feed.model.FeedItem;

public final class HttpUtils {
    private HttpUtils() {
    }

    public static String getCategoryName(int pageType, int channelType) {
        return channelType == 1 ? "draw_follow" : getSceneType(pageType);
    }

    public static String getEnterFrom(FeedItem item, int pageType, int channelType) {
        return item != null && item.fromRelated ? "click_related" : "click_" + getCategoryName(pageType, channelType);
    }

    public static String getListEntrance(int pageType, int channelType) {
        return getCategoryName(pageType, channelType);
    }

    public static String getSceneType(int pageType) {
        if (pageType == 1 || pageType == 11) {
            return "profile";
        }
        return pageType == 2 ? "author" : "draw";
    }

    public static String getComponentType(int pageType) {
        return pageType == 0 ? "draw_video" : "video_detail";
    }
}
