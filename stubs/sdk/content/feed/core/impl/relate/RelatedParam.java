// Stand-in for the ByteDance content SDK (not served by any registry): the fields of an item that
// came from a related-videos request: that request's id and the item's index in it.
package sdk.content.feed.core.impl.relate;

import app.content.core.feature.ui.log.EventTracker;
import sdk.content.feed.core.impl.param.EventParam;

public class RelatedParam extends EventParam {
    public final String requestId;
    public final int index;

    public RelatedParam(String requestId, int index) {
        this.requestId = requestId;
        this.index = index;
    }

    @Override
    public void addTo(EventTracker event) {
        event.putString("related_req_id", requestId);
        event.putInt("related_index", index);
    }
}
