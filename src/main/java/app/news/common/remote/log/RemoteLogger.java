package app.news.common.remote.log;

import android.util.Log;

import app.news.common.remote.config.LogCategory;

/** Writes the news pages' log entries to the device log, under their category. */
public final class RemoteLogger {

    private RemoteLogger() {
    }

    public static void log(LogCategory category, String tag, String message, Throwable error) {
        Log.w(tag, category + " " + message, error);
    }

    /** Form with the error left out: bit 0x4 of {@code mask} marks it as not given. */
    public static void log$default(LogCategory category, String tag, String message, Throwable error, int mask, Object unused) {
        log(category, tag, message, (mask & 4) != 0 ? null : error);
    }
}
