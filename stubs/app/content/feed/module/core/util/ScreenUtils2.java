// Stand-in for the ByteDance content SDK (not served by any registry): the screen's size, dp
// conversion and margins.
package app.content.feed.module.core.util;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

public final class ScreenUtils2 {
    public static int screenWidth;
    public static int screenHeight;

    private ScreenUtils2() {
    }

    public static void init(Context context) {
        Resources res = context == null ? Resources.getSystem() : context.getResources();
        screenWidth = res.getDisplayMetrics().widthPixels;
        screenHeight = res.getDisplayMetrics().heightPixels;
    }

    public static int dip2px(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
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
