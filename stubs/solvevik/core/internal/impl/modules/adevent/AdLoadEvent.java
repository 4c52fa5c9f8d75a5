// Stand-in for the ByteDance content (DP) SDK, which no registry serves: posted when the ad with this id
// has loaded.
package solvevik.core.internal.impl.modules.adevent;

import solvevik.core.internal.impl.modules.event.Event;

public class AdLoadEvent extends Event {
    public final String adId;

    public AdLoadEvent(String adId) {
        this.adId = adId;
    }
}
