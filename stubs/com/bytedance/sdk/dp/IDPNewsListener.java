// Stand-in for the ByteDance content SDK (not served by any registry): the listener that a news
// widget reports its refreshes, video plays, detail pages and item clicks to.
package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

public abstract class IDPNewsListener {

    public void onDPRefreshStart() {
    }

    public void onDPRequestStart(Map<String, Object> params) {
    }

    public void onDPRequestSuccess(List<Map<String, Object>> list) {
    }

    public void onDPRequestFail(int code, String message, Map<String, Object> params) {
    }

    public void onDPNewsOtherC(Map<String, Object> params) {
    }

    /** The group ids (Long) of the items to drop from the list; null drops none. */
    public List<Object> onDPNewsFilter(List<Object> items) {
        return null;
    }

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
