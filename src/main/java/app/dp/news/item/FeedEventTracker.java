/*
 * Builds and sends the feed_load event for one category, attaching the category's extras.
 */
package app.dp.news.item;

import java.util.Map;

import app.dp.sdk.core.base.log.AdEventBuilder;

public class FeedEventTracker {
    public String categoryName;
    public Map<String, Object> extras;

    public FeedEventTracker(String categoryName, Map<String, Object> extras) {
        this.categoryName = categoryName;
        this.extras = extras;
    }

    public static String getEnterFrom(String category) {
        return resolveEnterFrom(category, false);
    }

    /**
     * A related click takes priority over the category. Otherwise only "__all__" maps to
     * click_headline, and any other category, null included, gives click_category.
     */
    public static String resolveEnterFrom(String category, boolean isRelate) {
        if (isRelate) {
            return "click_related";
        }
        if (!"__all__".equals(category)) {
            return "click_category";
        }
        return "click_headline";
    }

    public void reportFeedLoad(long costTime, int actionType, int pageType, int showCount, String errorMsg) {
        String category = categoryName;
        AdEventBuilder builder = new AdEventBuilder(category, "feed_load", errorMsg, extras);
        builder.putString("category_name", category);
        builder.putString("enter_from", getEnterFrom(category));
        builder.putLong("cost_time", costTime);
        builder.putLong("action_type", actionType);
        builder.putInt("page_type", pageType);
        // The shown count is sent under the status key, and the action type is sent as a long.
        builder.putInt("status", showCount);
        builder.send();
    }
}
