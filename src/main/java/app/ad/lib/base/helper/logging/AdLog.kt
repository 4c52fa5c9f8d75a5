/*
 * Static wrappers over android.util.Log at info, debug and verbose levels, callable from Java
 * without going through the object instance.
 */
package app.ad.lib.base.helper.logging

import android.util.Log

/** Download and ad-side logging over android.util.Log. */
object AdLog {
    @JvmStatic
    fun info(tag: String, message: String) {
        Log.i(tag, message)
    }

    @JvmStatic
    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun verbose(tag: String, message: String) {
        Log.v(tag, message)
    }
}
