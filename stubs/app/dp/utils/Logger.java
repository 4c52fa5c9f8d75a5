// Stand-in for the ByteDance content (DP) SDK, which no registry serves: its log, to Logcat.
package app.dp.utils;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void logInfo(String tag, String message, Throwable error) {
        Log.i(tag, String.valueOf(message), error);
    }
}
