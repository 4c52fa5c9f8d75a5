// Stand-in for the ByteDance content SDK (not served by any registry): the turning music disc of a
// draw-feed video, with the music's cover in it. The disc stands still here.
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class DPMusicLayout extends FrameLayout {
    public final ImageView iconView;

    public DPMusicLayout(Context context) {
        this(context, null);
    }

    public DPMusicLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        iconView = new ImageView(context);
        addView(iconView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ImageView getIconView() {
        return iconView;
    }

    /** Starts turning. */
    public void o00o00o() {
    }

    /** Stops turning. */
    public void o0OoO00o() {
    }
}
