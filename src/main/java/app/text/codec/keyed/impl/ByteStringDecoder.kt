package app.text.codec.keyed.impl

/**
 * Hidden-string decoder: returns the bytes it is given as a String, unchanged.
 */
object ByteStringDecoder {
    @JvmStatic
    fun decodeWithKey(bytes: ByteArray, key: Int): String = String(bytes)
}
