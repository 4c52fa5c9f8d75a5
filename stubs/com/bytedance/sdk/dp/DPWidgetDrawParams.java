// Stand-in for the ByteDance content SDK (not served by any registry): the settings of a draw
// (full-screen video) feed widget.
package com.bytedance.sdk.dp;

public final class DPWidgetDrawParams {
    public String mAdCodeId;
    public String mNativeAdCodeId;
    /** The space in dp that the host keeps free under the feed's controls. */
    public int mBottomOffset;
    public IDPDrawListener mListener;
    public String mScene;
    /** 0 the SDK's own videos; 2 with no live entrance. */
    public int mDrawContentType;
    public int mProgressBarStyle;
    public boolean mIsHideClose;
    /** Margins in px of the search row; negative for the layout's own. */
    public int mSearchLayoutLeftMargin = -1;
    public int mSearchLayoutTopMargin = -1;
    /** The top padding in dp of the report page. */
    public float mReportTopPadding = 64f;

    private DPWidgetDrawParams() {
    }

    public static DPWidgetDrawParams obtain() {
        return new DPWidgetDrawParams();
    }
}
