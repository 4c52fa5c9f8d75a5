package app.codec.text

import app.util.text.TextHelpers

// Hidden-string decoder: appends the bytes it is given as a String, unchanged (no decoding), then the value.
object DecodingAppender {
    @JvmStatic
    fun appendInt(bytes: ByteArray, key: Int, builder: StringBuilder, value: Int) = TextHelpers.appendDecodedAndInt(bytes, key, builder, value)

    @JvmStatic
    fun appendString(bytes: ByteArray, key: Int, builder: StringBuilder, value: String?) = TextHelpers.appendDecodedAndObj(bytes, key, builder, value)
}
