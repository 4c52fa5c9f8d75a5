// Stand-in for the ByteDance content (DP) SDK, which no registry serves: its debug log, to Logcat.
package app.dp.sdk.core.internal.utils;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void d(String tag, String message, Throwable error) {
        Log.d(tag, String.valueOf(message), error);
    }
}
