/*
 * Adds an info-level log call to LogConfig through android.util.Log.
 */
package app.ad.common.log.output

import android.util.Log
import app.ad.common.log.config.LogConfig

fun LogConfig.info(tag: String, msg: String) {
    Log.i(tag, msg)
}

