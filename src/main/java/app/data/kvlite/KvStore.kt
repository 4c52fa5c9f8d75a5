package app.data.kvlite

/** Reads of the kvlite store under the names that the location cache uses; KvLite does the work. */
object KvStore {
    fun getEntity(key: String): KvEntity? = KvLite.getKvRaw(key)

    /** The number stored under key, or defaultValue when none is stored or it is not a number. */
    fun getLong(key: String, defaultValue: Long): Long = KvLite.getKv(key)?.toLongOrNull() ?: defaultValue
}
