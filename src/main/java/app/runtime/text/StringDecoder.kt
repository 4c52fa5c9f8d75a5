package app.runtime.text

/**
 * Hidden-string decoder: returns the bytes it is given as a String, unchanged.
 */
object StringDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = String(bytes)
}
