package app.base.core.common.util.cache

/** A value that is kept for [ttlMillis] after it is put. */
class ExpiringCache<T>(val ttlMillis: Long) {
    private var value: T? = null
    private var putAt = 0L

    /** The value put within the last [ttlMillis]; null when there is none. */
    fun get(): T? = value?.takeIf { System.currentTimeMillis() - putAt < ttlMillis }

    fun set(value: T) {
        this.value = value
        putAt = System.currentTimeMillis()
    }
}
