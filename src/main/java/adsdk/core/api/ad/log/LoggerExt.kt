/*
 * Error logging that goes straight to Android's Log, ignoring the receiver.
 */
package adsdk.core.api.ad.log

import android.util.Log
import app.log3.Logger

fun Logger.error(tag: String, msg: String) {
    Log.e(tag, msg)
}

