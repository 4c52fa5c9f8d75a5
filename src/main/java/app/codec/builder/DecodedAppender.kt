package app.codec.builder

import app.util.text.TextHelpers

/** Hidden strings put into a builder: the bytes are given back as they are, undecoded. */
object DecodedAppender {

    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?) =
        TextHelpers.appendDecodedAndObj(bytes, key, builder, value)
}
