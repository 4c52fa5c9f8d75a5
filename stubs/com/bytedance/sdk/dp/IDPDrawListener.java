// Stand-in for the ByteDance content SDK (not served by any registry): the listener that a video
// widget reports its content requests to.
package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

public abstract class IDPDrawListener {

    public void onDPRequestStart(Map<String, Object> params) {
    }

    public void onDPRequestSuccess(List<Map<String, Object>> list) {
    }

    public void onDPRequestFail(int code, String message, Map<String, Object> params) {
    }

    public void onDPClickComment(Map<String, Object> params) {
    }

    public void onDPClickLike(boolean isLike, Map<String, Object> params) {
    }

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
