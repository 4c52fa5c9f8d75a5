/*
 * Holds one media entry's metadata and moves it across process or component boundaries as a
 * Parcelable. writeToParcel and CREATOR.createFromParcel must handle the ten fields in the same
 * order, because a Parcel is read back by position and not by name. The nullable Long fields id
 * and timestamp go through writeValue/readValue so that null survives the round trip. equals and
 * hashCode compare all ten fields. toString places a decoded label before each field value.
 */
package app.gallery.model

import android.os.Parcel
import android.os.Parcelable
import app.codec.StringDecoder
import app.codec.base64.Base64Decoder
import app.util.text.TextHelpers

/**
 * Every field except length is nullable. Code that reads them must handle null even though each
 * has a non-null default.
 */
data class MediaItem2(
    val id: Long? = 0L,
    val title: String? = "",
    val subtitle: String? = "",
    val timestamp: Long? = 0L,
    val path: String? = "",
    val length: Long = 0L,
    val mimeType: String? = "",
    val author: String? = "",
    val category: String? = "",
    val note: String? = null,
) : Parcelable {
    /**
     * The `== true` check turns a null path into false. The result is true only when path exists
     * and begins with the decoded prefix.
     */
    fun hasPath(): Boolean {
        return path?.startsWith(Base64Decoder.decodeWithKey(byteArrayOf(), 67)) == true
    }

    /**
     * Uses the same null-to-false pattern as hasPath, with a prefix from StringDecoder.
     */
    fun hasMediaExtension(): Boolean {
        return path?.startsWith(StringDecoder.decodeString(byteArrayOf(), 138)) == true
    }

    /**
     * id and timestamp use writeValue because it records a type tag, so a null can be restored.
     * length is non-null, so a plain writeLong is enough.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeValue(timestamp)
        parcel.writeString(path)
        parcel.writeLong(length)
        parcel.writeString(mimeType)
        parcel.writeString(author)
        parcel.writeString(category)
        parcel.writeString(note)
    }

    /**
     * Returns 0 because no field is a file descriptor or another special object.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) true
        else (other is MediaItem2
                && id == other.id
                && title == other.title
                && subtitle == other.subtitle
                && timestamp == other.timestamp
                && path == other.path
                && length == other.length
                && mimeType == other.mimeType
                && author == other.author
                && category == other.category
                && note == other.note)
    }

    /**
     * Each step multiplies by 31 and adds the next field's hash, with null counting as 0. For
     * example, id = 1 gives 1, and a null title then gives 31 * 1 + 0 = 31.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + (timestamp?.hashCode() ?: 0)
        result = 31 * result + (path?.hashCode() ?: 0)
        result = 31 * result + length.hashCode()
        result = 31 * result + (mimeType?.hashCode() ?: 0)
        result = 31 * result + (author?.hashCode() ?: 0)
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + (note?.hashCode() ?: 0)
        return result
    }

    /**
     * StringBuilder.append writes "null" for null fields, so toString never fails on missing
     * values.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(Base64Decoder.decodeWithKey(byteArrayOf(), 68)).append(id)
            .append(StringDecoder.decodeString(byteArrayOf(), 220)).append(title)
            .append(StringDecoder.decodeString(byteArrayOf(), 92)).append(subtitle)
            .append(StringDecoder.decodeString(byteArrayOf(), 22)).append(timestamp)
            .append(StringDecoder.decodeString(byteArrayOf(), 146)).append(path)
            .append(StringDecoder.decodeString(byteArrayOf(), 116)).append(length)
            .append(Base64Decoder.decodeWithKey(byteArrayOf(), 89)).append(mimeType)
            .append(Base64Decoder.decodeWithKey(byteArrayOf(), 227)).append(author)
            .append(StringDecoder.decodeString(byteArrayOf(), 185)).append(category)
            .append(StringDecoder.decodeString(byteArrayOf(), 85)).append(note)
        // The text appendDecoded returns is the final result of toString.
        return TextHelpers.appendDecoded(
            byteArrayOf(
                108
            ), 69, builder
        )
    }

    companion object CREATOR : Parcelable.Creator<MediaItem2> {
        /**
         * `as? Long` yields null for a stored null or a non-Long value. Reads follow
         * writeToParcel's order exactly.
         */
        override fun createFromParcel(parcel: Parcel): MediaItem2 {
            return MediaItem2(
                parcel.readValue(Long::class.java.classLoader) as? Long,
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(Long::class.java.classLoader) as? Long,
                parcel.readString(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array with every slot null.
         */
        override fun newArray(size: Int): Array<MediaItem2?> {
            return arrayOfNulls(size)
        }
    }
}
