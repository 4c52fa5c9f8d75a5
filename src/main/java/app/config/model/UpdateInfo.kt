package app.config.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One item of the home page's tool list: its type, when it was last updated, whether it came
 * from the cache (of the settings or of the app), its icon and its place.
 */
open class UpdateInfo(
    val type: Int,
    var updateTime: Long = 0L,
    var fromCache: Boolean = false,
    var inAppCache: Boolean = false,
    var icon: Int = 0,
    var order: Int = 0,
) : Parcelable {

    // The type, the icon and the cache flag under the names that some callers use.
    val recordType: Int
        get() = type

    val retryCount: Int
        get() = icon

    @get:JvmName("isFromCacheValue")
    @set:JvmName("setFromCacheValue")
    var isFromCache: Boolean
        get() = fromCache
        set(value) {
            fromCache = value
        }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(type)
        dest.writeLong(updateTime)
        dest.writeInt(if (fromCache) 1 else 0)
        dest.writeInt(if (inAppCache) 1 else 0)
        dest.writeInt(icon)
        dest.writeInt(order)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UpdateInfo> {
        override fun createFromParcel(source: Parcel): UpdateInfo = UpdateInfo(
            source.readInt(), source.readLong(), source.readInt() == 1, source.readInt() == 1, source.readInt(), source.readInt(),
        )

        override fun newArray(size: Int): Array<UpdateInfo?> = arrayOfNulls(size)
    }
}
