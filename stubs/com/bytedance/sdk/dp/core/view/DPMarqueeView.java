// Stand-in for the ByteDance content SDK (not served by any registry): the scrolling music title of
// a draw-feed video.
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

public class DPMarqueeView extends TextView {

    public DPMarqueeView(Context context) {
        this(context, null);
    }

    public DPMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
    }

    /** Starts scrolling. */
    public void o00o00o() {
        setSelected(true);
    }

    /** Stops scrolling. */
    public void ooooOOo() {
        setSelected(false);
    }
}
