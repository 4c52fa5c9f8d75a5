/*
 * Static info-level logger over android.util.Log taking a label, tag and message.
 */
package app.ad.sdk.base.log

import android.util.Log
import app.ad.sdk.base.config.LogLabel

object AdLogger {

    @JvmStatic
    fun info(label: LogLabel, tag: String, msg: String) {
        Log.i(tag, msg)
    }
}
