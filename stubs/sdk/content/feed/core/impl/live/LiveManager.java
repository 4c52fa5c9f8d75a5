// Stand-in for the ByteDance content SDK (not served by any registry): its live-stream entrance, with
// the rows that wait for its state. No live stream is rebuilt, so no state ever comes.
package sdk.content.feed.core.impl.live;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import sdk.content.feed.core.impl.entrance.LiveStateCallback;

public final class LiveManager {
    public static final LiveManager INSTANCE = new LiveManager();

    public final List<LiveStateCallback> callbacks = new CopyOnWriteArrayList<>();

    public void register(LiveStateCallback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }
}
