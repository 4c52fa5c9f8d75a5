// Stand-in for the ByteDance content (DP) SDK, which no registry serves: posted when the ad for a news item
// has loaded.
package sdk.dp.core.impl.base.events;

import sdk.dp.core.impl.base.bus.Event;

public class AdLoadEvent extends Event {
    public final String newsId;

    public AdLoadEvent(String newsId) {
        this.newsId = newsId;
    }
}
