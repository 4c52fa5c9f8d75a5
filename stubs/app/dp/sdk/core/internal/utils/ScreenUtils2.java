// Stand-in for the ByteDance content (DP) SDK, which no registry serves: the screen's size and dp conversion.
package app.dp.sdk.core.internal.utils;

import android.content.Context;
import android.content.res.Resources;

public final class ScreenUtils2 {
    public static int screenWidth;
    public static int screenHeight;
    public static float density = 1f;

    private ScreenUtils2() {
    }

    public static void init(Context context) {
        Resources res = context == null ? Resources.getSystem() : context.getResources();
        screenWidth = res.getDisplayMetrics().widthPixels;
        screenHeight = res.getDisplayMetrics().heightPixels;
        density = res.getDisplayMetrics().density;
    }

    public static int px2dp(int px) {
        return (int) (px / density + 0.5f);
    }
}
