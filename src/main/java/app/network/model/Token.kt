/*
 * Wraps the single string value inside a time response's data object, with equality and hashing
 * based only on that string.
 */
package app.network.model

import app.data.json.annotation.JsonField
import app.util.text.TextHelpers
import swipeBackLayout.ByteDecoder.StringDecoder

class Token {
    @JsonField("t")
    val value: String? = null

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decodeString(byteArrayOf(), 74))
            .append(this.value)
        return TextHelpers.appendDecoded(byteArrayOf(-47), 248, builder)
    }

    /**
     * A null value hashes to 0, consistent with equals, which treats two null values as equal.
     */
    override fun hashCode(): Int = this.value?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Token) return false

        return this.value == other.value
    }
}
