// Stand-in for the ByteDance "ttshell" ad SDK (not served by any registry): one loaded feed ad.
package com.ttshell.sdk.api;

import com.ttshell.sdk.api.model.TTObSlot;

public class TTFeedOb {
    public final TTObSlot slot;

    public TTFeedOb(TTObSlot slot) {
        this.slot = slot;
    }
}
