package base.codec

/**
 * Hidden-string decoder: returns the bytes it is given as a String, unchanged.
 */
object StringDecoder {
    @JvmStatic
    fun decodeString(bytes: ByteArray, key: Int): String = String(bytes)
}
