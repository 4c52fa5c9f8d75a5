/*
 * Gives this package's AdLogger a logInfo call that writes an info-level logcat line.
 */
package app.core.common.support.log

import android.util.Log
import app.core.common.support.logger.AdLogger

fun AdLogger.logInfo(tag: String, msg: String) {
    Log.i(tag, msg)
}

