// Stand-in for the ByteDance content SDK (not served by any registry): the listener that a video
// card reports to.
package com.bytedance.sdk.dp;

import java.util.Map;

public abstract class IDPVideoCardListener extends IDPDrawListener {

    public void onDPClientShow(Map<String, Object> params) {
    }

    public void onDPItemClick(Map<String, Object> params) {
    }
}
