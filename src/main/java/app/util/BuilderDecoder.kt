package app.util

import app.util.text.TextHelpers

// Builder helpers around hidden strings: a hidden string is the bytes it is given, as a String, no decoding.
object BuilderDecoder {
    @JvmStatic fun builderOf(text: String): StringBuilder = TextHelpers.newBuilderString(text)
    @JvmStatic fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = TextHelpers.appendDecoded(bytes, key, builder)
    @JvmStatic fun finishWithDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = TextHelpers.appendDecoded(bytes, key, builder)
}
