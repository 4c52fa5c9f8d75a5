// Stand-in for the ByteDance content SDK (not served by any registry): the screen's size (the DP SDK's
// ScreenUtils) and dp conversion.
package sdk.content.feed.core.impl.util;

import android.content.res.Resources;

public final class ScreenUtils extends app.dp.sdk.core.base.utils.ScreenUtils {
    private ScreenUtils() {
    }

    public static int dp2px(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
