// Stand-in for the Baidu content (CPU) SDK, which no registry serves. A load answers at once, with
// no network, with one plain item built from the request: its channel as the type and the app id
// and the page as the title.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NativeCPUManager {
    private final String appId;
    private final CPUAdListener listener;

    public interface CPUAdListener {
        void onAdLoaded(List<IBasicCPUData> list);

        void onAdError(String message, int code);

        void onDisLikeAdClick(int position, String reason);

        void onExitLp();

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        default void onLpCustomEventCallBack(HashMap<String, Object> data, DataPostBackListener listener) {
        }
    }

    /** Lets a landing page's custom event answer back; with no landing page here, nothing answers. */
    public interface DataPostBackListener {
    }

    public NativeCPUManager(Context context, String appId, CPUAdListener listener) {
        this.appId = appId;
        this.listener = listener;
    }

    public void setRequestParameter(CPUAdRequest request) {
    }

    public void setRequestTimeoutMillis(int timeoutMillis) {
    }

    public void loadAd(int pageIndex, int channelId, boolean isPreload) {
        List<IBasicCPUData> list = new ArrayList<>();
        list.add(new IBasicCPUData(String.valueOf(channelId), appId + " " + pageIndex));
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoaded(list));
    }
}
