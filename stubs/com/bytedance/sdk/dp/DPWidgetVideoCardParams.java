// Stand-in for the ByteDance content SDK (not served by any registry): the settings of a video
// card widget.
package com.bytedance.sdk.dp;

public final class DPWidgetVideoCardParams {
    public String mScene;
    public String mVideoCardAdCodeId;
    public String mVideoCardInnerAdCodeId;
    public String mVideoCardInnerNativeAdCodeId;
    public int mComponentPosition;
    /** The card's height in dp for card style 3; 0 to size it from the screen width. */
    public int mCardHeight;
    public boolean mIsHideTitle;
    public float mReportTopPadding;
    public IDPVideoCardListener mListener;
    public IDPAdListener mAdListener;
    public IDPDislikeListener mDislikeListener;
    /** The activity the card shows in, for its dislike panel. */
    public android.app.Activity mActivity;
}
