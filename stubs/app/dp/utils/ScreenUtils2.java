// Stand-in for the ByteDance content (DP) SDK, which no registry serves: colour and size helpers of its rows.
package app.dp.utils;

import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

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
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /** Makes the view size x size pixels. */
    public static void setSize(View view, int size) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(size, size);
        }
        params.width = size;
        params.height = size;
        view.setLayoutParams(params);
    }
}
