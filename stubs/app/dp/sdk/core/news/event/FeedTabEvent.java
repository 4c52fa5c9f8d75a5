// Stand-in for the ByteDance content (DP) SDK, which no registry serves: posted when the name of the home tab
// changes (mode 1: "推荐", else "首页").
package app.dp.sdk.core.news.event;

import app.dp.sdk.core.news.bus.Event;

public class FeedTabEvent extends Event {
    public final int mode;

    public FeedTabEvent(int mode) {
        this.mode = mode;
    }
}
