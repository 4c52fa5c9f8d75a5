package dp.sdk.internal.main.util.common;

import android.content.Context;

/** The screen size helper under the name that this package reads it by. */
public class ScreenUtils2 extends app.core.utils.ScreenUtils2 {
    public static void initScreenSize(Context context) {
        updateScreenSize(context);
    }
}
