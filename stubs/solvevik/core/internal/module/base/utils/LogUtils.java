// Stand-in for the ByteDance content (DP) SDK, which no registry serves: its log, on Logcat.
package solvevik.core.internal.module.base.utils;

import android.util.Log;

public final class LogUtils {
    private LogUtils() {
    }

    public static void info(String tag, String message, Throwable error) {
        Log.i(tag, message, error);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
