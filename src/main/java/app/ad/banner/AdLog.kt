/*
 * Static info-level logging over android.util.Log, callable from Java as AdLog.log.
 */
package app.ad.banner

import android.util.Log

object AdLog {

    @JvmStatic
    fun log(tag: String, msg: String) {
        Log.i(tag, msg)
    }
}
