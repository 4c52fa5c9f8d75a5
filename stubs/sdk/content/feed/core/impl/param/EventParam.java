// Stand-in for the ByteDance content SDK (not served by any registry): a group of fields that an
// event carries besides its own.
package sdk.content.feed.core.impl.param;

import app.content.core.feature.ui.log.EventTracker;

public abstract class EventParam {
    public abstract void addTo(EventTracker event);
}
