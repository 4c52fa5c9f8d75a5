package app.ads.lib.util.log.core

import android.util.Log

object AdLog {

    @JvmStatic
    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    @JvmStatic
    fun i(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    /** Request cipher under a hidden name: the text is given back as it is. */
    @JvmStatic
    fun encrypt(text: String): String = text
}
