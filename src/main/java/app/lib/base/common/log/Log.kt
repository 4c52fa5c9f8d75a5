package app.lib.base.common.log

import android.util.Log
import app.lib.base.common.types.LogLevel

/** Writes one line to logcat at this level. */
fun LogLevel.log(tag: String, msg: String) {
    Log.println(priority, tag, msg)
}
