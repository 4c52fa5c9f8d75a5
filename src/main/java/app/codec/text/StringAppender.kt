package app.codec.text

import app.util.text.TextHelpers

// Hidden-string decoder: returns the bytes it is given as a String, unchanged (no decoding).
object StringAppender {
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = TextHelpers.appendDecodedAndObj(bytes, key, builder, value)
}
