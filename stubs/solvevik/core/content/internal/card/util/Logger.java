// Stand-in for the ByteDance content (DP) SDK, which no registry serves: its log, on Logcat.
package solvevik.core.content.internal.card.util;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void log(String message) {
        Log.d("VideoCard", message);
    }
}
