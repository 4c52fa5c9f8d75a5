/*
 * Models a mutable setting whose identity is its key alone. Both equals and hashCode use only key,
 * so hash sets and maps treat two settings with the same key as one entry. isAbsolute checks url
 * against a decoded prefix, and toString puts a label before each field.
 */
package app.gallery.model

import android.text.TextUtils
import app.codec.StringDecoder
import app.codec.base64.Base64Decoder
import app.util.text.TextHelpers

/**
 * All fields are var. Changing key on a setting that is already in a hash set or map leaves it in
 * the wrong bucket.
 */
class Setting(
    var key: String = "",
    var value: String = "",
    var size: Int = 0,
    var label: String = "",
    var url: String = ""
) {

    // Two settings are the same when their keys match
    override fun equals(other: Any?): Boolean {
        if (other is Setting)
            return TextUtils.equals(other.key, key)
        return false
    }

    /**
     * True only when url starts with the prefix from Base64Decoder.
     */
    fun isAbsolute(): Boolean {
        return url.startsWith(Base64Decoder.decodeWithKey(byteArrayOf(), 80))
    }

    /**
     * Hashes key alone to match equals.
     */
    override fun hashCode(): Int {
        return key.hashCode()
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(Base64Decoder.decodeWithKey(byteArrayOf(), 64)).append(key)
            .append(Base64Decoder.decodeWithKey(byteArrayOf(), 162)).append(value)
            .append(StringDecoder.decodeString(byteArrayOf(), 172)).append(size)
            .append(StringDecoder.decodeString(byteArrayOf(), 153)).append(label)
            .append(Base64Decoder.decodeWithKey(byteArrayOf(), 72)).append(url)
        return TextHelpers
            .appendDecoded(
                byteArrayOf(
                    61
                ), 20,
                builder
            )
    }
}
