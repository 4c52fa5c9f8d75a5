/*
 * Gives AdLogger an info call that writes the message to logcat at info level.
 */
package app.core.base.ad.log

import android.util.Log
import app.core.base.ad.content.AdLogger

fun AdLogger.info(tag: String, msg: String) {
    Log.i(tag, msg)
}

