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
}
