// Stand-in for the ByteDance content (DP) SDK, which no registry serves: an item of the card is replaced (by
// nothing when newItem is null).
package solvevik.core.content.internal.card.cardevent;

import feed.model.FeedItem;
import solvevik.core.content.internal.card.event.Event;

public class ItemReplaceEvent extends Event {
    public final FeedItem oldItem;
    public final FeedItem newItem;

    public ItemReplaceEvent(FeedItem oldItem, FeedItem newItem) {
        this.oldItem = oldItem;
        this.newItem = newItem;
    }
}
