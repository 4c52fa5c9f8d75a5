package app.base.AppRepository.util.log

import android.util.Log

object AppLogger {

    object Logger {

        /** A logger that writes under the given scope as its tag. */
        @JvmStatic
        fun scoped(scope: String): Scoped = Scoped(scope)
    }

    class Scoped(val tag: String) {

        fun debug(msg: String) {
            Log.d(tag, msg)
        }

        fun info(msg: String) {
            Log.i(tag, msg)
        }

        fun error(error: Throwable?, msg: String) {
            Log.e(tag, msg, error)
        }
    }
}
