// Stand-in for the ByteDance content SDK (not served by any registry): the settings of a news
// widget, with the setters that the app calls.
package com.bytedance.sdk.dp;

public final class DPWidgetNewsParams {
    public IDPNewsListener mListener;
    public IDPAdListener mAdListener;
    public String mScene = "";
    public String mNewsListAdCodeId;
    public String mNewsDrawAdCodeId;
    public String mNewsDrawNativeAdCodeId;
    public int mPadding;
    public int mOffscreenPageLimit;
    public boolean mIsOutside;
    public float mReportTopPadding;

    private DPWidgetNewsParams() {
    }

    public static DPWidgetNewsParams obtain() {
        return new DPWidgetNewsParams();
    }

    public DPWidgetNewsParams allowDetailShowLock(boolean allow) {
        return this;
    }

    public DPWidgetNewsParams listener(IDPNewsListener listener) {
        mListener = listener;
        return this;
    }
}
