package adsdk.text.builder.util

import app.util.text.TextHelpers

/** Hidden strings put into a builder: the bytes are given back as they are, undecoded. */
object BuilderDecoder {

    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?) =
        TextHelpers.appendDecodedAndObj(bytes, key, builder, value)

    @JvmStatic
    fun appendDecodedString(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        TextHelpers.appendDecoded(bytes, key, builder)

    @JvmStatic
    fun buildDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        TextHelpers.appendDecoded(bytes, key, builder)
}
