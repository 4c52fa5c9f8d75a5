// Stand-in for the ByteDance content (DP) SDK, which no registry serves: its log, on Logcat.
package dp.sdk.core.internal.module.utils;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void debug(String tag, String message, Throwable error) {
        Log.d(tag, message, error);
    }
}
