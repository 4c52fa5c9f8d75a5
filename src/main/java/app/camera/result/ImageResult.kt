/*
 * Holds a captured bitmap with its path, timestamp and mutable outcome flags, plus an optional
 * nested Payload made of an ok flag and an image. Equality, hashing and text output of the outer
 * class cover all six properties and delegate to Payload for the result field.
 */
package app.camera.result

import android.graphics.Bitmap
import app.codec.base64.Base64Decoder
import app.util.text.TextHelpers
import lib.codec.ByteDecoder

class ImageResult(val bitmap: Bitmap,
                  val path: String,
                  val timestamp: Long,
                  var success: Boolean = false,
                  var fromCache: Boolean = false,
                  var result: Payload? = null) {

    /**
     * Nested outcome value whose equality and hash cover both ok and the nullable image.
     */
    class Payload(val ok: Boolean, val image: Bitmap?) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Payload) return false

            if (ok != other.ok) return false
            if (image != other.image) return false

            return true
        }

        override fun hashCode(): Int {
            var result = if (ok) 1 else 0
            // A null image hashes as 0 through Kotlin's nullable hashCode, so ok=true with no
            // image gives 31*1+0 = 31.
            result = 31 * result + image.hashCode()
            return result
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(Base64Decoder.decodeWithKey(byteArrayOf(), 231))
                .append(ok)
                .append(Base64Decoder.decodeWithKey(byteArrayOf(), 24))
                .append(image)
            return TextHelpers.buildWithSuffix(byteArrayOf(), 156, builder)
        }
    }

    /**
     * Includes the three var properties, so two results stop being equal once success, fromCache
     * or result is changed on one of them.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageResult) return false

        if (bitmap != other.bitmap) return false
        if (path != other.path) return false
        if (timestamp != other.timestamp) return false
        if (success != other.success) return false
        if (fromCache != other.fromCache) return false
        if (result != other.result) return false

        return true
    }

    /**
     * Because the var properties feed the hash, changing them while this object is held in a
     * hashed set or used as a map key leaves it filed under the old hash.
     */
    override fun hashCode(): Int {
        var result = bitmap?.hashCode() ?: 0
        result = 31 * result + (path?.hashCode() ?: 0)
        result = 31 * result + timestamp.hashCode()
        // Booleans fold in as 1 or 0, so success=true adds 1 after the running value is multiplied
        // by 31.
        result = 31 * result + (if (success) 1 else 0)
        result = 31 * result + (if (fromCache) 1 else 0)
        result = 31 * result + (this.result?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(Base64Decoder.decodeWithKey(byteArrayOf(), 96))
            .append(bitmap)
            .append(ByteDecoder.decode(byteArrayOf(), 54))
            .append(path)
            .append(ByteDecoder.decode(byteArrayOf(), 119))
            .append(timestamp)
            .append(ByteDecoder.decode(byteArrayOf(), 15))
            .append(success)
            .append(ByteDecoder.decode(byteArrayOf(), 90))
            .append(fromCache)
            .append(Base64Decoder.decodeWithKey(byteArrayOf(), 155))
            .append(result)
        return TextHelpers.buildWithSuffix(byteArrayOf(), 174, builder)
    }

}
