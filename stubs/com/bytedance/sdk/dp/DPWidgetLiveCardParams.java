// Stand-in for the ByteDance content SDK (not served by any registry): the settings of a live
// card widget.
package com.bytedance.sdk.dp;

public final class DPWidgetLiveCardParams {
    public IDPLiveCardListener mListener;
    public String mScene;

    private DPWidgetLiveCardParams() {
    }

    public static DPWidgetLiveCardParams obtain() {
        return new DPWidgetLiveCardParams();
    }

    public DPWidgetLiveCardParams listener(IDPLiveCardListener listener) {
        mListener = listener;
        return this;
    }

    public DPWidgetLiveCardParams scene(String scene) {
        mScene = scene;
        return this;
    }
}
