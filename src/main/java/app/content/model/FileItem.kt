/*
 * Describes one media file by title, size in pixels, MIME type, author, duration, byte size,
 * description, quality, URI, thumbnail and an optional nested extra item. Every property is
 * mutable and has a default, so an instance can be built empty and filled in step by step.
 * Equality and hashing cover all twelve properties. The text form shows only some of them.
 */
package app.content.model

import android.net.Uri
import app.codec.base64.Base64Decoder
import app.gallery.model.MediaItem2
import codec.strings.StringDecoder

class FileItem(
    var title: String = "",
    var width: Int = 0,
    var height: Int = 0,
    var mimeType: String = "",
    var author: String = "",
    var duration: Long = 0L,
    var sizeBytes: Long = 0L,
    var description: String = "",
    var extra: MediaItem2? = null,
    var quality: Int = -1,
    var uri: Uri? = null,
    var thumbnail: String = ""
) {
    /**
     * Duration, extra, quality, uri and thumbnail are left out, so items that differ only in those
     * print the same.
     */
    override fun toString(): String =
        StringDecoder.decode(byteArrayOf(), 217) + this.title + StringDecoder.decode(byteArrayOf(), 15) + this.width + Base64Decoder.decodeWithKey(byteArrayOf(), 183) + this.height + Base64Decoder.decodeWithKey(byteArrayOf(), 174) + this.mimeType + Base64Decoder.decodeWithKey(byteArrayOf(), 2) + this.author + StringDecoder.decode(byteArrayOf(), 16) + this.sizeBytes + Base64Decoder.decodeWithKey(byteArrayOf(), 198) + this.description

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other !is FileItem) {
                return false
            }
            // Any single differing property makes the items unequal; uri and extra compare through
            // their own equals, and two nulls count as equal.
            if (this.title != other.title || this.width != other.width || this.height != other.height || this.mimeType != other.mimeType || this.author != other.author || this.duration != other.duration || this.sizeBytes != other.sizeBytes || this.description != other.description || this.extra != other.extra || this.quality != other.quality || this.uri != other.uri || this.thumbnail != other.thumbnail) {
                return false
            }
        }
        return true
    }

    override fun hashCode(): Int {
        val thumbnailHash = this.thumbnail.hashCode()
        // A null uri or extra adds 0, so items that are equal when both values are null also hash
        // alike.
        val uriHash = if (this.uri != null) this.uri.hashCode() else 0
        val extraHash = if (this.extra != null) this.extra.hashCode() else 0
        // Each property is folded in declaration order as result*31 plus its hash, and overflow
        // wraps silently; for a default item the title, width and height give ((0*31+0)*31+0)*31 =
        // 0.
        var result = ((this.title.hashCode() * 31 + this.width) * 31 + this.height) * 31
        result = (result + this.mimeType.hashCode()) * 31
        result = (((result + this.author.hashCode()) * 31 + this.duration.hashCode()) * 31 + this.sizeBytes.hashCode()) * 31
        result = (result + this.description.hashCode()) * 31
        result = ((result + extraHash) * 31 + this.quality) * 31
        result = (result + uriHash) * 31
        return result + thumbnailHash
    }
}
