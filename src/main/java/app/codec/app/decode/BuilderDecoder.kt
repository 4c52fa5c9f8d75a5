package app.codec.app.decode

import app.util.text.TextHelpers

// Builder helpers around hidden strings: a hidden string is the bytes it is given, as a String, no decoding.
object BuilderDecoder {
    @JvmStatic fun appendAndToString(bytes: ByteArray, key: Int, builder: StringBuilder): String = TextHelpers.appendDecoded(bytes, key, builder)
}
