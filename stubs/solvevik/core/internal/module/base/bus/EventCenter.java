// Stand-in for the ByteDance content (DP) SDK, which no registry serves: its event bus: posts each event to
// the listeners registered at that moment.
package solvevik.core.internal.module.base.bus;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EventCenter {
    private static final EventCenter INSTANCE = new EventCenter();

    public final List<BusListener> listeners = new CopyOnWriteArrayList<>();

    public static EventCenter getInstance() {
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
