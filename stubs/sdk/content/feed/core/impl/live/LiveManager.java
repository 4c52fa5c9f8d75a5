// Stand-in for the ByteDance content SDK (not served by any registry): its live-stream entrance, which rows
// register with to wait for its state. No live stream is rebuilt, so no state ever comes and none is kept.
package sdk.content.feed.core.impl.live;

import sdk.content.feed.core.impl.entrance.LiveStateCallback;

public final class LiveManager {
    public static final LiveManager INSTANCE = new LiveManager();

    public void register(LiveStateCallback callback) {
    }
}
