package app.codec.append.strings

import app.util.text.TextHelpers

/** Hidden strings put into a builder: the bytes are given back as they are, undecoded. */
object DecodingAppender {

    @JvmStatic
    fun appendDecodedInt(bytes: ByteArray, key: Int, builder: StringBuilder, value: Int) =
        TextHelpers.appendDecodedAndInt(bytes, key, builder, value)

    @JvmStatic
    fun appendDecodedValue(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?) =
        TextHelpers.appendDecodedAndObj(bytes, key, builder, value)
}
