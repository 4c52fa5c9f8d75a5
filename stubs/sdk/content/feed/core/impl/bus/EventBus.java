// Stand-in for the ByteDance content SDK (not served by any registry): its draw feed's event bus:
// posts each event to the listeners registered at that moment.
package sdk.content.feed.core.impl.bus;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EventBus {
    private static final EventBus INSTANCE = new EventBus();

    public final List<BusListener> listeners = new CopyOnWriteArrayList<>();

    public static EventBus getInstance() {
        return INSTANCE;
    }

    public void register(BusListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void post(BusEvent event) {
        for (BusListener listener : listeners) {
            listener.onEvent(event);
        }
    }
}
