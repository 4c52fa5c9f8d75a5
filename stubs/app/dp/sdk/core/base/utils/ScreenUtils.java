// Stand-in for the ByteDance content (DP) SDK, which no registry serves: the screen's size.
package app.dp.sdk.core.base.utils;

import android.content.Context;
import android.content.res.Resources;

public class ScreenUtils {
    public static int screenWidth;
    public static int screenHeight;

    protected ScreenUtils() {
    }

    public static void init(Context context) {
        Resources res = context == null ? Resources.getSystem() : context.getResources();
        screenWidth = res.getDisplayMetrics().widthPixels;
        screenHeight = res.getDisplayMetrics().heightPixels;
        app.dp.sdk.core.internal.utils.ScreenUtils2.init(context);
    }

    /** The width a row can use, in dp as an ad request takes it: the whole width given (pixels), as the rows fill the screen. */
    public static int getUsableWidth(int width) {
        return app.dp.sdk.core.internal.utils.ScreenUtils2.px2dp(width);
    }
}
