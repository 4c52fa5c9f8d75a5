package app.codec.builder.decode

import app.util.text.TextHelpers

/** Hidden strings put into a builder: the bytes are given back as they are, undecoded. */
object BuilderStringDecoder {

    @JvmStatic
    fun decodeInto(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        TextHelpers.appendDecoded(bytes, key, builder)
}
