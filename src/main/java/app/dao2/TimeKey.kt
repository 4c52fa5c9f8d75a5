package app.dao2

/** One cached page: when it was stored (timestamp), its index, and its cached value. */
class TimeKey(@JvmField val timestamp: Long, @JvmField val index: Int) {
    @JvmField
    var cachedValue: Int? = null
}
