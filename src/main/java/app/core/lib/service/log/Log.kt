/*
 * Gives AdLogger info and error lines, written to logcat under a tag.
 */
package app.core.lib.service.log

import android.util.Log
import app.core.lib.service.component.AdLogger

fun AdLogger.info(tag: String, msg: String) {
    Log.i(tag, msg)
}

fun AdLogger.error(tag: String, msg: String) {
    Log.e(tag, msg)
}
