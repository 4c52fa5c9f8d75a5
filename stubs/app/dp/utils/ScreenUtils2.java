// Stand-in for the ByteDance content (DP) SDK, which no registry serves: colour and size helpers of its rows.
package app.dp.utils;

import android.graphics.Color;
import android.view.View;

public final class ScreenUtils2 {
    private ScreenUtils2() {
    }

    /** The colour if Color.parseColor reads it, else the default. */
    public static String prepareHexColor(String color, String defaultColor) {
        if (color == null) {
            return defaultColor;
        }
        try {
            Color.parseColor(color);
            return color;
        } catch (IllegalArgumentException e) {
            return defaultColor;
        }
    }

    public static int dpToPx(float dp) {
        return sdk.dp.internal.widget.feed.utils.ScreenUtils2.dp(dp);
    }

    /** Makes the view size x size pixels. */
    public static void setSize(View view, int size) {
        sdk.dp.internal.widget.feed.utils.ScreenUtils2.setViewSize(view, size);
    }
}
