package app.base.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Runs tasks on the main thread and reads the screen size.
 */
public final class UiThread {

    private UiThread() {
    }

    public static void post(Runnable task) {
        HandlerHolder.handler.post(task);
    }

    public static ScreenSize getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new ScreenSize(metrics.widthPixels, metrics.heightPixels);
    }
}
