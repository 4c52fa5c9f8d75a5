// Stand-in for the ByteDance content SDK (not served by any registry): its debug log, to Logcat.
package app.content.feed.module.core.util;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void info(String tag, String message, Throwable error) {
        Log.i(tag, String.valueOf(message), error);
    }
}
