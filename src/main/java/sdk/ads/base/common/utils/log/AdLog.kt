package sdk.ads.base.common.utils.log

import android.util.Log
import org.json.JSONObject

object AdLog {

    @JvmStatic
    fun debug(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    @JvmStatic
    fun info(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    /** Request cipher under a hidden name: the text is given back as it is. */
    @JvmStatic
    fun encode(text: String): String = text

    @JvmStatic
    fun optString(obj: JSONObject, name: String, fallback: String): String = obj.optString(name, fallback)

    @JvmStatic
    fun optInt(obj: JSONObject, name: String, fallback: Int): Int = obj.optInt(name, fallback)
}
