/*
 * Carries an integer code with an optional message and payload, both null by default. Equality and
 * copy come from the data class and cover all three fields. toString places each field after a
 * decoded piece of text.
 */
package app.ui.common.model

import app.codec.base64.Base64Decoder
import app.util.text.TextHelpers
import codec.ByteDecoder

data class Result2<out T>(
    val code: Int,
    val message: String? = null,
    val data: T? = null
) {
    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 206)).append(code)
            .append(Base64Decoder.decodeWithKey(byteArrayOf(), 207)).append(message)
            .append(ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 149)).append(data)
        return TextHelpers.buildWithDecodedSuffix(byteArrayOf(), 120, builder)
    }

    companion object
}
