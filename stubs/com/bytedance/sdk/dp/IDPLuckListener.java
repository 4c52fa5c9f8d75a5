// Stand-in for the ByteDance content SDK (not served by any registry): the host's listener of the
// plays that count for its reward tasks.
package com.bytedance.sdk.dp;

import java.util.Map;

public abstract class IDPLuckListener {

    public void onDPVideoPlay(Map<String, Object> params) {
    }

    public void onDPVideoPause(Map<String, Object> params) {
    }

    public void onDPVideoContinue(Map<String, Object> params) {
    }

    public void onDPVideoCompletion(Map<String, Object> params) {
    }

    public void onDPVideoOver(Map<String, Object> params) {
    }
}
