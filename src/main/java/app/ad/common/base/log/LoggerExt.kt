/*
 * Adds info and warn calls to Logger that write through android.util.Log.
 */
package app.ad.common.base.log

import android.util.Log
import app.log3.Logger

fun Logger.info(tag: String, msg: String) {
    Log.i(tag, msg)
}

fun Logger.warn(tag: String, msg: String) {
    Log.w(tag, msg)
}

