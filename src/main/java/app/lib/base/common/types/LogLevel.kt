package app.lib.base.common.types

/** Level of a log line, mapped onto android.util.Log priorities. */
enum class LogLevel(val priority: Int) {
    DEBUG(android.util.Log.DEBUG),
    INFO(android.util.Log.INFO),
    WARN(android.util.Log.WARN),
    ERROR(android.util.Log.ERROR)
}
