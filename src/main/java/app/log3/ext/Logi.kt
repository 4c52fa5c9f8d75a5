/*
 * Adds logi to AdLogger, writing an info line under the caller's tag.
 */
package app.log3.ext

import android.util.Log
import app.log3.AdLogger

fun AdLogger.logi(tag: String, msg: String) {
    Log.i(tag, msg)
}
