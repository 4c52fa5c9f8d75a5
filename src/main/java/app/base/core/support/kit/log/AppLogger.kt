package app.base.core.support.kit.log

/** Hands out a logger for a tag. */
object AppLogger {

    class Logger(val tag: String) {
        fun log(msg: String) {
            android.util.Log.d(tag, msg)
        }
    }

    @JvmStatic
    fun forTag(tag: String): Logger = Logger(tag)
}
