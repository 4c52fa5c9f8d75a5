package app.base.core.support.kit.log

/** Hands out a logger for a tag. */
object AppLogger {

    class Logger(val tag: String)

    @JvmStatic
    fun forTag(tag: String): Logger = Logger(tag)
}
