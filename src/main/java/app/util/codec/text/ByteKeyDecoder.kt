package app.util.codec.text

/**
 * Hidden-string decoder: returns the bytes it is given as a String, unchanged.
 */
object ByteKeyDecoder {
    @JvmStatic
    fun decodeWithKey(bytes: ByteArray, key: Int): String = String(bytes)
}
