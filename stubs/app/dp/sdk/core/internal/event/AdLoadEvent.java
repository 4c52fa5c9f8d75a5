// Stand-in for the ByteDance content (DP) SDK, which no registry serves: posted when the ads of this code id
// have loaded.
package app.dp.sdk.core.internal.event;

import app.dp.sdk.core.internal.bus.Event;

public class AdLoadEvent extends Event {
    public final String codeId;

    public AdLoadEvent(String codeId) {
        this.codeId = codeId;
    }
}
