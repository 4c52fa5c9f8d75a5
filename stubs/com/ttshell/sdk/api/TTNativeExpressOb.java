// Stand-in for the ByteDance "ttshell" ad SDK (not served by any registry): one loaded express ad.
package com.ttshell.sdk.api;

import com.ttshell.sdk.api.model.TTObSlot;

public class TTNativeExpressOb {
    public final TTObSlot slot;

    public TTNativeExpressOb(TTObSlot slot) {
        this.slot = slot;
    }
}
