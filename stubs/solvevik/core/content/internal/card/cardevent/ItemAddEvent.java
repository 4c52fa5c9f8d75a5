// Stand-in for the ByteDance content (DP) SDK, which no registry serves: an item is added to the card.
package solvevik.core.content.internal.card.cardevent;

import feed.model.FeedItem;
import solvevik.core.content.internal.card.event.Event;

public class ItemAddEvent extends Event {
    public final FeedItem item;

    public ItemAddEvent(FeedItem item) {
        this.item = item;
    }
}
