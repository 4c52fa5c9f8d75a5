package app.data.kvlite

/**
 * Zero timestamps mean unset; KvEntityDao.saveEntity fills them with the current time.
 */
data class KvEntity(
    val key: String,
    var text: String? = null,

    var int1: Int = 0,
    var int2: Long = 0,

    var createdAt: Long = 0,
    var updatedAt: Long = 0,
)
