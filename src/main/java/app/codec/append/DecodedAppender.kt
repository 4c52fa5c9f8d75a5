package app.codec.append

import app.util.text.TextHelpers

// Hidden-string decoder: returns the bytes it is given as a String, unchanged (no decoding).
object DecodedAppender {
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?) = TextHelpers.appendDecodedAndObj(bytes, key, builder, value)
}
