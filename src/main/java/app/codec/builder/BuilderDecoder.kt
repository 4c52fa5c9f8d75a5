package app.codec.builder

import app.util.text.TextHelpers

// Builder helpers around hidden strings: a hidden string is the bytes it is given, as a String, no decoding.
object BuilderDecoder {
    @JvmStatic fun decodeBuilder(bytes: ByteArray, key: Int, builder: StringBuilder): String = TextHelpers.appendDecoded(bytes, key, builder)
    @JvmStatic fun decodeInto(bytes: ByteArray, key: Int, builder: StringBuilder): String = TextHelpers.appendDecoded(bytes, key, builder)
}
