// Stand-in for the ByteDance content SDK (not served by any registry): the settings of a live
// card widget.
package com.bytedance.sdk.dp;

public final class DPWidgetLiveCardParams {
    public IDPLiveCardListener mListener;
    public String mScene;
}
