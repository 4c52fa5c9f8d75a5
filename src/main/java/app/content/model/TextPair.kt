/*
 * Holds two strings, with the first mutable and the second fixed at construction, and compares and
 * hashes them as a pair.
 */
package app.content.model

import app.codec.base64.Base64Decoder
import app.util.text.TextHelpers

class TextPair(
    var first: String = "",
    val second: String = ""
) {
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other !is TextPair) {
                return false
            }
            if (this.first != other.first) {
                return false
            }
            if (this.second != other.second) {
                return false
            }
        }
        return true
    }

    /**
     * For first "a" and second "" this gives 97*31+0 = 3007; changing first after storing the pair
     * in a hashed collection changes this value.
     */
    override fun hashCode(): Int = (this.first.hashCode() * 31) + this.second.hashCode()

    override fun toString(): String {
        val builder = StringBuilder()
            .append(Base64Decoder.decodeWithKey(byteArrayOf(), 118)).append(this.first)
            .append(Base64Decoder.decodeWithKey(byteArrayOf(), 174)).append(this.second)
        return TextHelpers.appendDecoded(byteArrayOf(-83), 132, builder)
    }
}
