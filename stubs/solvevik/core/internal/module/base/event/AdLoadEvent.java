// Stand-in for the ByteDance content (DP) SDK, which no registry serves: posted when the ad of a request
// has loaded.
package solvevik.core.internal.module.base.event;

import solvevik.core.internal.module.base.bus.BusEvent;

public class AdLoadEvent extends BusEvent {
    public final String requestId;

    public AdLoadEvent(String requestId) {
        this.requestId = requestId;
    }
}
