// Stand-in for the ByteDance content (DP) SDK, which no registry serves: its news bus: posts each event to the
// listeners registered at that moment.
package app.dp.sdk.core.news.bus;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EventCenter {
    private static final EventCenter INSTANCE = new EventCenter();

    public final List<AdListener> listeners = new CopyOnWriteArrayList<>();

    public static EventCenter getInstance() {
        return INSTANCE;
    }

    public void register(AdListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void post(Event event) {
        for (AdListener listener : listeners) {
            listener.onEvent(event);
        }
    }
}
