package app.codec.strings

import java.nio.charset.Charset
import app.util.text.TextHelpers

object ByteStringDecoder {

    /** Hidden string: the bytes are given back as they are, undecoded. */
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int, source: ByteArray, charset: Charset): String = TextHelpers.decodeBytesWithCharset(bytes, key, source, charset)
}
