/*
 * Adds info to AdLogger, writing an info-level logcat line under the caller's tag.
 */
package app.main.base.log.ext

import android.util.Log
import app.main.base.log.core.AdLogger

fun AdLogger.info(tag: String, msg: String) {
    Log.i(tag, msg)
}
