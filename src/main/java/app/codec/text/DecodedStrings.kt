package app.codec.text

import app.util.text.TextHelpers

// Hidden-string helper: appends the bytes it is given as a String, unchanged (no decoding).
object DecodedStrings {
    @JvmStatic
    fun append(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?) =
        TextHelpers.appendDecodedAndObj(bytes, key, builder, value)

    @JvmStatic
    fun build(bytes: ByteArray, key: Int, builder: StringBuilder): String = TextHelpers.appendDecoded(bytes, key, builder)
}
