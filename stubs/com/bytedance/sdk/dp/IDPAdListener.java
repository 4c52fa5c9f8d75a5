// Stand-in for the ByteDance content SDK (not served by any registry): the ad listener that the
// app's draw feed reports to, with the callbacks that it calls.
package com.bytedance.sdk.dp;

import java.util.Map;

public abstract class IDPAdListener {

    public void onDPAdShow(Map<String, Object> params) {
    }

    public void onDPAdClicked(Map<String, Object> params) {
    }

    public void onDPAdPlayStart(Map<String, Object> params) {
    }

    public void onDPAdPlayPause(Map<String, Object> params) {
    }

    public void onDPAdPlayContinue(Map<String, Object> params) {
    }

    public void onDPAdPlayComplete(Map<String, Object> params) {
    }

    public void onDPAdFillFail(Map<String, Object> params) {
    }
}
