package sdk.support.logging.base.util.output

import android.util.Log

object AdLog {

    @JvmStatic
    fun log(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    @JvmStatic
    fun debug(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    /** Report cipher under a hidden name: the text is given back as it is. */
    @JvmStatic
    fun encode(text: String): String = text
}
