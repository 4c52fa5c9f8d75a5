package app.ads.sdk.shell.core.common;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen size in pixels, read from the context given to init, and pixel to dp conversion.
 */
public final class ScreenUtils2 {
    public static int screenWidth;
    public static int screenHeight;
    public static float density = 1f;

    private ScreenUtils2() {
    }

    public static void init(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        density = metrics.density;
    }

    public static int px2dp(int px) {
        return (int) (px / density + 0.5f);
    }
}
