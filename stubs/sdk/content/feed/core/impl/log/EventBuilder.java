// Stand-in for the ByteDance content SDK (not served by any registry): one event of its draw
// feed, built like the content pages' events; send() logs it.
package sdk.content.feed.core.impl.log;

import java.util.Map;

import app.content.core.feature.ui.log.EventTracker;
import sdk.content.feed.core.impl.param.EventParam;

public class EventBuilder extends EventTracker {
    public EventBuilder(String category, String event, String scene, Map<String, Object> extras) {
        super(category, event, scene, extras);
    }

    public EventBuilder addParams(EventParam[] params) {
        for (EventParam param : params) {
            param.addTo(this);
        }
        return this;
    }
}
