// Stand-in for the ByteDance content SDK (not served by any registry): the bus event that the
// video at a position of the draw feed paused or played on.
package app.content.feed.module.core.event;

import app.dp.sdk.core.internal.bus.Event;

public class PlayerStateEvent extends Event {
    public final int position;
    public final boolean paused;

    public PlayerStateEvent(int position, boolean paused) {
        this.position = position;
        this.paused = paused;
    }
}
