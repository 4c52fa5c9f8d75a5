// Stand-in for the ByteDance content SDK (not served by any registry): the screen's size and dp
// conversion.
package sdk.content.feed.core.impl.util;

import android.content.Context;
import android.content.res.Resources;

public final class ScreenUtils {
    public static int screenWidth;
    public static int screenHeight;

    private ScreenUtils() {
    }

    public static void init(Context context) {
        Resources res = context == null ? Resources.getSystem() : context.getResources();
        screenWidth = res.getDisplayMetrics().widthPixels;
        screenHeight = res.getDisplayMetrics().heightPixels;
    }

    public static int dp2px(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
