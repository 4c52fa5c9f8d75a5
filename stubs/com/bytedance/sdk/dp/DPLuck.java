// Stand-in for the ByteDance content (DP) SDK, which no registry serves: the names of its scenes.
package com.bytedance.sdk.dp;

public final class DPLuck {
    public static final String SCENE_NEWS_FEED_TABS = "news_feed_tabs";

    private DPLuck() {
    }
}
