// Stand-in for the ByteDance content (DP) SDK, which no registry serves: fits an ad's view into
// the frame it was put in.
package adsdk.ad.nativead.render.template.impl;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class AdViewHelper {
    private AdViewHelper() {
    }

    /** Centres each child of the frame and lets it take the frame's width. */
    public static void adjustView(ViewGroup container) {
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER);
            child.setLayoutParams(lp);
        }
    }
}
