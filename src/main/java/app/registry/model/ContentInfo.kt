/*
 * Holds content metadata as mutable fields, mostly nullable; description, category and favorite
 * are raw Java fields through @JvmField. Java serialization can carry the fields except the
 * transient cacheHandle. A parcel round trip writes one int, reads it back and yields a fresh
 * instance.
 */
package app.registry.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import app.codec.base64.Base64Decoder
import app.content.model.ResultCallback2
import swipeBackLayout.ByteDecoder.StringDecoder

/**
 * Metadata of a content item.
 *
 * Only a marker value is written to a parcel; the fields are not carried over
 * and a parcelled instance comes back with its defaults.
 */
class ContentInfo : Parcelable, Serializable {
    var title: String? = null

    var subtitle: String? = null

    @JvmField
    var description: String? = null

    var slug: String? = null

    var thumbnailUrl: String? = null

    var author: String? = null

    @JvmField
    var category: String? = null

    var tags: List<String>? = null

    var type: Int = 0

    /** Not serialized */
    @Transient
    var cacheHandle: ResultCallback2<TransitionInfo>? = null

    /**
     * The default is decoded at construction, so every new instance runs this decode, including
     * those built by createFromParcel.
     */
    var locale: String = StringDecoder.decode(byteArrayOf(), 141)

    var url: String? = null

    var pinned: Boolean = false

    @JvmField
    var favorite: Boolean = false

    /**
     * String representation for debugging and logging.
     */
    override fun toString(): String {
        // Null fields print as "null"; slug, thumbnailUrl, url, locale, pinned and favorite are
        // left out.
        return StringDecoder.decode(byteArrayOf(), 226) + type +
            Base64Decoder.decode(byteArrayOf(), 230) + description +
            Base64Decoder.decode(byteArrayOf(), 165) + title +
            StringDecoder.decode(byteArrayOf(), 62) + subtitle +
            StringDecoder.decode(byteArrayOf(), 102) + author +
            StringDecoder.decode(byteArrayOf(), 63) + tags +
            StringDecoder.decode(byteArrayOf(), 79) + category +
            ")"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // One int is written, so createFromParcel must read exactly one int to keep later values
        // in the same parcel aligned.
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<ContentInfo> {
        override fun createFromParcel(parcel: Parcel): ContentInfo {
            // The marker is consumed but not checked.
            parcel.readInt()
            return ContentInfo()
        }

        override fun newArray(size: Int): Array<ContentInfo?> {
            return arrayOfNulls(size)
        }
    }
}
