// Stand-in for the ByteDance content SDK (not served by any registry): the cover of a draw-feed
// video, shown until it plays; it scales to the video's size.
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class DPDrawCoverView extends ImageView {
    public DPDrawCoverView(Context context) {
        super(context);
    }

    public DPDrawCoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The video's size, that the cover scales to. */
    public void o00o00o(int width, int height) {
        setScaleType(width > height ? ScaleType.FIT_CENTER : ScaleType.CENTER_CROP);
    }
}
