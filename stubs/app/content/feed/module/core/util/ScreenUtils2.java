// Stand-in for the ByteDance content SDK (not served by any registry): the screen's size (the DP SDK's
// ScreenUtils), dp conversion and margins.
package app.content.feed.module.core.util;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

public final class ScreenUtils2 extends app.dp.sdk.core.base.utils.ScreenUtils {
    private ScreenUtils2() {
    }

    public static int dip2px(float dp) {
        return sdk.content.feed.core.impl.util.ScreenUtils.dp2px(dp);
    }

    public static int px2dip(float px) {
        return Math.round(px / Resources.getSystem().getDisplayMetrics().density);
    }

    /** Gives the view this margin, in px, on every side. */
    public static void setMargin(View view, int margin) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).setMargins(margin, margin, margin, margin);
            view.setLayoutParams(params);
        }
    }
}
