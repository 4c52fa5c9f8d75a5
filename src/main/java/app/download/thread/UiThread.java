/*
 * Posts work to the main thread through one shared main-looper Handler.
 */
package app.download.thread;

import android.os.Handler;
import android.os.Looper;

/** Runs work on the main thread. */
public final class UiThread {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private UiThread() {
    }

    public static void post(Runnable runnable) {
        // Queued, even when called from the main thread.
        HANDLER.post(runnable);
    }
}
