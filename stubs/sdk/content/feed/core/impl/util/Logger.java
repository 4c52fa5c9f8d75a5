// Stand-in for the ByteDance content SDK (not served by any registry): its debug log, to Logcat.
package sdk.content.feed.core.impl.util;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void d(String tag, String message, Throwable error) {
        Log.d(tag, String.valueOf(message), error);
    }
}
