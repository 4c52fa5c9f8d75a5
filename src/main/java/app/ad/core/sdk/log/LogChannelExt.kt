/*
 * Gives each LogChannel a printLog call writing info-level to android.util.Log.
 */
package app.ad.core.sdk.log

import android.util.Log
import app.ad.core.sdk.base.LogChannel

fun LogChannel.printLog(tag: String, msg: String) {
    Log.i(tag, msg)
}
