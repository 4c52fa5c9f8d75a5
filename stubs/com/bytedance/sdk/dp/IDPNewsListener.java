// Stand-in for the ByteDance content SDK (not served by any registry): the listener that a news
// widget reports its refreshes, video plays, detail pages and item clicks to.
package com.bytedance.sdk.dp;

import java.util.Map;

public abstract class IDPNewsListener {

    public void onDPRefreshFinish() {
    }

    public void onDPVideoPlay(Map<String, Object> params) {
    }

    public void onDPNewsDetailEnter(Map<String, Object> params) {
    }

    public void onDPNewsDetailExit(Map<String, Object> params) {
    }

    public void onDPNewsItemClick(Map<String, Object> params) {
    }

    public void onDPRelatedNewsClick(Map<String, Object> params) {
    }
}
