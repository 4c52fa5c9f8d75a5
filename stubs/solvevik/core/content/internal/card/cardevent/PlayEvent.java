// Stand-in for the ByteDance content (DP) SDK, which no registry serves: the player has moved to an item.
package solvevik.core.content.internal.card.cardevent;

import feed.model.FeedItem;
import solvevik.core.content.internal.card.event.Event;

public class PlayEvent extends Event {
    public final FeedItem item;

    public PlayEvent(FeedItem item) {
        this.item = item;
    }
}
