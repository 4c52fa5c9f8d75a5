package app.model2

/**
 * 带时间戳的数据基类
 */
open class Stamped(
    var timestamp: Long = System.currentTimeMillis()
) {
    fun refresh() {
        timestamp = System.currentTimeMillis()
    }

    /** Starts the data over; here that is a fresh timestamp, and subclasses reset their own fields after it. */
    open fun reset() {
        refresh()
    }
}
