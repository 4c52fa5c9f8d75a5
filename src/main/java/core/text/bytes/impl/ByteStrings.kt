package core.text.bytes.impl

import java.nio.charset.Charset
import app.util.text.TextHelpers

// Hidden-string decoder: returns the bytes it is given as a String, no decoding.
object ByteStrings {
    @JvmStatic fun decodeToString(bytes: ByteArray, key: Int, out: ByteArray, charset: Charset): String = TextHelpers.decodeBytesWithCharset(bytes, key, out, charset)
}
