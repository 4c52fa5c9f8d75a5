// Stand-in for the ByteDance content (DP) SDK, which no registry serves: its log, on Logcat.
package sdk.dp.core.impl.base.util;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void info(String tag, String message, Throwable error) {
        Log.i(tag, message, error);
    }
}
