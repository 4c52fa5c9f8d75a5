package app.common.codec

/**
 * Hidden-string decoder: returns the bytes it is given as a String, unchanged.
 */
object TextDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = String(bytes)
}
