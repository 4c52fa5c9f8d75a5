// Stand-in for the ByteDance content SDK (not served by any registry): the settings of a draw
// (full-screen video) feed widget.
package com.bytedance.sdk.dp;

public final class DPWidgetDrawParams {
    public String mAdCodeId;
    public String mNativeAdCodeId;
    /** The space in dp that the host keeps free under the feed's controls. */
    public int mBottomOffset;

    private DPWidgetDrawParams() {
    }

    public static DPWidgetDrawParams obtain() {
        return new DPWidgetDrawParams();
    }
}
