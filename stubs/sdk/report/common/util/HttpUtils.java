// Stand-in for the ByteDance content SDK (not served by any registry): the names that its draw feed's
// events carry for a page type and channel. The SDK's own names are not known here, so each is empty,
// but for a video opened from a related list, which the app's own trackers call "click_related".
package sdk.report.common.util;

import feed.model.FeedItem;

public final class HttpUtils {
    private HttpUtils() {
    }

    public static String getCategoryName(int pageType, int channelType) {
        return "";
    }

    public static String getEnterFrom(FeedItem item, int pageType, int channelType) {
        return item != null && item.fromRelated ? "click_related" : "";
    }

    public static String getListEntrance(int pageType, int channelType) {
        return "";
    }

    public static String getSceneType(int pageType) {
        return "";
    }

    public static String getComponentType(int pageType) {
        return "";
    }
}
