package app.entity

import strings.decode.StringDecoder

/**
 * A file moved to the recycle bin: its row, its file path (title), size, media type (path) and the time it was
 * recycled (expiresAt), as MediaDaoImpl stores them.
 */
data class CacheEntry(
    @JvmField val rowId: Long,
    @JvmField val title: String?,
    @JvmField val size: Long?,
    @JvmField val path: String?,
    @JvmField val expiresAt: Long?
) {
    /** The file's path, for loading its thumbnail. */
    val timeText: String?
        get() = title

    /** True for a recycled picture: the type that MediaRemover records for an item with a path. */
    fun hasSpecialPath(): Boolean = path == StringDecoder.decodeString(byteArrayOf(), 238)
}
