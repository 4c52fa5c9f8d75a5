package app.sdk.core.ad.log

import android.util.Log

object AdLogger {

    /** Logs under the given source's tag. */
    @JvmStatic
    fun info(source: app.log3.AdLogger, tag: String, msg: String) {
        Log.i(source.getTag(), "$tag,$msg")
    }
}
