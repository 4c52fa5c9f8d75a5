// Stand-in for the ByteDance "ttshell" ad SDK (not served by any registry): one loaded reward video.
package com.ttshell.sdk.api;

import com.ttshell.sdk.api.model.TTObSlot;

public class TTRewardVideoOb {
    public final TTObSlot slot;

    public TTRewardVideoOb(TTObSlot slot) {
        this.slot = slot;
    }
}
