package app.codec.builder.core

import app.util.text.TextHelpers

// Hidden-string builder: appends the bytes it is given as a String, then the value; no decoding.
object StringAppender {
    @JvmStatic fun appendWithInt(bytes: ByteArray, key: Int, builder: StringBuilder, value: Int) = TextHelpers.appendDecodedAndInt(bytes, key, builder, value)
    @JvmStatic fun appendWithValue(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?) = TextHelpers.appendDecodedAndObj(bytes, key, builder, value)
}
