/*
 * Adds an info-level logcat call to AdLogger, written under the tag the caller gives.
 */
package com.app.base.ad.log

import android.util.Log
import com.app.base.ad.core.AdLogger

fun AdLogger.info(tag: String, msg: String) {
    Log.i(tag, msg)
}

