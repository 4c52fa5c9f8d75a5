/*
 * Adds info and error to Logger, writing logcat lines under the caller's tag.
 */
package app.module.core.service.log

import android.util.Log
import app.log3.Logger

fun Logger.info(tag: String, msg: String) {
    Log.i(tag, msg)
}

fun Logger.error(tag: String, msg: String) {
    Log.e(tag, msg)
}

