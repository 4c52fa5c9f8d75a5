package app.core.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

/**
 * Screen size in pixels for the news and video feed code, read again on each update, and the
 * status bar height.
 */
public class ScreenUtils2 {
    public static int screenWidth;
    public static int screenHeight;

    public static void updateScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static void setVisibility(View view, int visibility) {
        if (view != null && view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }
}
