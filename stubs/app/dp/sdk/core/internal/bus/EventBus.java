// Stand-in for the ByteDance content (DP) SDK, which no registry serves: its event bus: posts each event to
// the listeners registered at that moment.
package app.dp.sdk.core.internal.bus;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EventBus {
    private static final EventBus INSTANCE = new EventBus();

    public final List<EventListener> listeners = new CopyOnWriteArrayList<>();

    public static EventBus getInstance() {
        return INSTANCE;
    }

    public void register(EventListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void post(Event event) {
        for (EventListener listener : listeners) {
            listener.onEvent(event);
        }
    }
}
