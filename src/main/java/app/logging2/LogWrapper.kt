package app.logging2

import android.util.Log
import app.log3.LogSink

// Writes the app's log lines to logcat.
class LogWrapper : LogSink {
    override fun println(priority: Int, tag: String, message: String, throwable: Throwable?) {
        Log.println(priority, tag, if (throwable == null) message else message + '\n' + Log.getStackTraceString(throwable))
    }
}
