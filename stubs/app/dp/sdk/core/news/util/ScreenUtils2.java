// Stand-in for the ByteDance content (DP) SDK, which no registry serves: dp conversion.
package app.dp.sdk.core.news.util;

import android.content.res.Resources;

public final class ScreenUtils2 {
    public static float density = Resources.getSystem().getDisplayMetrics().density;

    private ScreenUtils2() {
    }

    public static int dp2px(float dp) {
        return (int) (dp * density + 0.5f);
    }
}
