package dp.sdk.internal.main.util.common;

import android.app.Activity;
import android.content.pm.ActivityInfo;

public class ActivityHelper {
    /** Lets the activity follow the device again: a translucent activity may not fix its orientation. */
    public static void resetOrientation(Activity activity) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }
}
