package app.common.log

import android.util.Log
import android.view.View
import android.view.ViewGroup

object AdLog {
    private const val TAG = "ad-manager"

    @JvmStatic
    fun logDebug(tag: String, msg: String?) {
        Log.d(tag, msg.toString())
    }

    @JvmStatic
    fun logInfo(tag: String, msg: String?) {
        Log.i(tag, msg.toString())
    }

    @JvmStatic
    fun logTest(tag: String, msg: String?) {
        Log.v(tag, msg.toString())
    }

    /** Logs each entry of an ad's params. */
    @JvmStatic
    fun logMap(params: Map<String, String>?) {
        params?.forEach { (key, value) -> Log.d(TAG, "$key=$value") }
    }

    /** Takes a view out of the layout that holds it, if any. */
    @JvmStatic
    fun removeView(view: View?) {
        (view?.parent as? ViewGroup)?.removeView(view)
    }
}
