package app.base.common.lib.log.vlog

import android.util.Log

object VLog {

    /** A logger that writes under the given scope as its tag. */
    @JvmStatic
    fun scoped(scope: String): Scoped = Scoped(scope)

    class Scoped(val tag: String) {
        fun i(msg: String) {
            Log.i(tag, msg)
        }
    }
}
