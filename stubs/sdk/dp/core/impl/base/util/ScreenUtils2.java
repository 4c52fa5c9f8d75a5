// Stand-in for the ByteDance content (DP) SDK, which no registry serves: the screen size in pixels.
package sdk.dp.core.impl.base.util;

import android.content.Context;
import android.util.DisplayMetrics;

public final class ScreenUtils2 {
    public static int width;
    public static int height;

    private ScreenUtils2() {
    }

    /** Reads the size once it is needed and not read yet. */
    public static void ensureSize(Context context) {
        if (width <= 0 || height <= 0) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            width = metrics.widthPixels;
            height = metrics.heightPixels;
        }
    }
}
