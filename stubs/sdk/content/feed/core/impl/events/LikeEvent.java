// Stand-in for the ByteDance content SDK (not served by any registry): a like or unlike of a video,
// told to every row that shows the same group.
package sdk.content.feed.core.impl.events;

import sdk.content.feed.core.impl.bus.BusEvent;

public class LikeEvent extends BusEvent {
    public long groupId;
    public boolean liked;
    public int likeCount;
}
