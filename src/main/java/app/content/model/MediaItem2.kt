/*
 * Groups a typed media entry with title, subtitle, icon, duration, a label pair, a list of
 * FileItem and a sort order. Equality and hashing cover all eight properties, including the icon
 * drawable and the whole item list. The text form shows type, title, subtitle, duration and only
 * the number of items.
 */
package app.content.model

import android.graphics.drawable.Drawable
import app.codec.base64.Base64Decoder
import codec.strings.StringDecoder

class MediaItem2(
    var type: Int? = 1,
    var title: String = "",
    var subtitle: String = "",
    var icon: Drawable? = null,
    var duration: Long = 0L,
    var labels: TextPair? = null,
    var items: List<FileItem>? = null,
    var sortOrder: Int = -1
) {
    /**
     * When items is null this prints null rather than 0.
     */
    override fun toString(): String =
        Base64Decoder.decodeWithKey(byteArrayOf(), 149) + this.type + StringDecoder.decode(byteArrayOf(), 242) + this.title + Base64Decoder.decodeWithKey(byteArrayOf(), 241) + this.subtitle + StringDecoder.decode(byteArrayOf(), 101) + this.duration + Base64Decoder.decodeWithKey(byteArrayOf(), 212) + this.items?.size

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other !is MediaItem2) {
                return false
            }
            // List equality compares element by element, so each FileItem's equals decides whether
            // the lists match.
            if (this.type != other.type || this.title != other.title || this.subtitle != other.subtitle || this.icon != other.icon || this.duration != other.duration || this.labels != other.labels || this.items != other.items || this.sortOrder != other.sortOrder) {
                return false
            }
        }
        return true
    }

    override fun hashCode(): Int {
        // A null type or optional property adds 0; the others fold in declaration order as
        // result*31 plus their hash.
        val result: Int = this.type?.hashCode() ?: 0
        val result2 = (((((result * 31) + this.title.hashCode()) * 31) + this.subtitle.hashCode()) * 31) + (this.icon?.hashCode() ?: 0)
        return (((((((result2 * 31) + this.duration.hashCode()) * 31) + (this.labels?.hashCode() ?: 0)) * 31) + (this.items?.hashCode() ?: 0)) * 31) + this.sortOrder
    }
}
