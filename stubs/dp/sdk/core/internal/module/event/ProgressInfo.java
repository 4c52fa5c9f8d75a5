// Stand-in for the ByteDance content (DP) SDK, which no registry serves: how far a card has been
// pulled past its end (1 = far enough to load more), posted on its bus.
package dp.sdk.core.internal.module.event;

import dp.sdk.core.internal.module.bus.Event;
import dp.sdk.core.internal.module.bus.EventBus;

public class ProgressInfo extends Event {
    public float progress;

    public void post() {
        EventBus.getInstance().post(this);
    }
}
