package app.codec.text.decode

import app.util.text.TextHelpers

/**
 * Hidden-string helpers under the names their callers use; they hand on to the first commit's TextHelpers.
 */
object StringDecoder {
    @JvmStatic
    fun appendDecodedReturn(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        TextHelpers.appendDecodedReturn(bytes, key, builder)

    @JvmStatic
    fun decodeBooleanValue(bytes: ByteArray, key: Int, flag: Boolean?): Boolean = TextHelpers.decodeBooleanValue(bytes, key, flag)
}
