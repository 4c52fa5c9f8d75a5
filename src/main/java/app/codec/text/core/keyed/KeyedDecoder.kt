package app.codec.text.core.keyed

/**
 * Hidden-string decoder: returns the bytes it is given as a String, unchanged.
 */
object KeyedDecoder {
    @JvmStatic
    fun decodeWithKey(bytes: ByteArray, key: Int): String = String(bytes)
}
