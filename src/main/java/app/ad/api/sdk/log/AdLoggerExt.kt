/*
 * Adds a log call to AdLogger that writes info-level through android.util.Log.
 */
package app.ad.api.sdk.log

import android.util.Log
import app.ad.api.sdk.config.AdLogger

fun AdLogger.log(tag: String, msg: String) {
    Log.i(tag, msg)
}

