// Stand-in for the ByteDance content SDK (not served by any registry): the settings of a grid
// widget; card style 2 shows cards, any other style a grid.
package com.bytedance.sdk.dp;

public final class DPWidgetGridParams {
    public int mCardStyle;
    public String mScene;
    public IDPGridListener mListener;
    public IDPAdListener mAdListener;
}
