/*
 * Represents a response body with no data, so equality and hashing do not depend on which instance
 * is used.
 */
package app.network.api.model

import app.codec.base64.Base64Decoder
import app.util.text.TextHelpers

class Empty {
    // Carries no state, so every instance equals every other.
    override fun equals(other: Any?): Boolean = this === other || other is Empty

    /**
     * The result is always 0, because 31*0+0 is 0, and this agrees with every instance comparing
     * equal.
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + 0
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
        TextHelpers.appendDecodedInt(byteArrayOf(), 37, builder, 0)
        TextHelpers.appendDecodedValue(byteArrayOf(), 210, builder, null)
        TextHelpers.appendDecodedValue(byteArrayOf(), 253, builder, null)
        val builder1 = builder.append(Base64Decoder.decodeWithKey(byteArrayOf(), 182)).append(0L)
        return TextHelpers.appendDecoded(byteArrayOf(-39), 240, builder1)
    }
}
