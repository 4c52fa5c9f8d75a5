package app.core.common.content.base

/** Where a log line goes; DEFAULT is logcat. */
enum class LogTarget {
    DEFAULT
}
