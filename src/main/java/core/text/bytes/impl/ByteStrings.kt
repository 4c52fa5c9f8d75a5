package core.text.bytes.impl

import java.nio.charset.Charset

// Hidden-string decoder: returns the bytes it is given as a String, no decoding.
object ByteStrings {
    @JvmStatic fun decodeToString(bytes: ByteArray, key: Int, out: ByteArray, charset: Charset): String = String(out, charset)
}
