// Stand-in for the ByteDance content (DP) SDK, which no registry serves: screen size and dp
// helpers (the feed's ScreenUtils2, under this name).
package dp.sdk.core.internal.module.utils;

import android.content.Context;
import android.content.res.Resources;

public class ScreenUtils extends sdk.dp.internal.widget.feed.utils.ScreenUtils2 {
    protected ScreenUtils() {
    }

    public static void initScreenSize(Context context) {
        initScreen(context);
    }

    public static int px2dp(int px) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (px / density + 0.5f);
    }

    public static int dp2px(float dp) {
        return dp(dp);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
