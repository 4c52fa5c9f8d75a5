package app.entity

import android.os.Parcel
import android.os.Parcelable
import strings.decode.StringDecoder

/**
 * A file moved to the recycle bin: its row, its file path (title), size, media type (path) and the time it was
 * recycled (expiresAt), as MediaDaoImpl stores them. Parcelable, so that a page can hand it to the preview.
 */
data class CacheEntry(
    @JvmField val rowId: Long,
    @JvmField val title: String?,
    @JvmField val size: Long?,
    @JvmField val path: String?,
    @JvmField val expiresAt: Long?
) : Parcelable {
    /** The file's size, which the preview shows. */
    val mediaId: Long?
        get() = size

    /** The file's path, for loading its thumbnail. */
    val timeText: String?
        get() = title

    /** True for a recycled picture: the type that MediaRemover records for an item with a path. */
    fun hasSpecialPath(): Boolean = path == StringDecoder.decodeString(byteArrayOf(), 238)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(rowId)
        dest.writeString(title)
        dest.writeValue(size)
        dest.writeString(path)
        dest.writeValue(expiresAt)
    }

    companion object CREATOR : Parcelable.Creator<CacheEntry> {
        override fun createFromParcel(source: Parcel): CacheEntry = CacheEntry(
            source.readLong(), source.readString(), source.readValue(null) as Long?, source.readString(),
            source.readValue(null) as Long?
        )

        override fun newArray(size: Int): Array<CacheEntry?> = arrayOfNulls(size)
    }
}
