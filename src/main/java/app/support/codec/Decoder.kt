package app.support.codec

// Hidden-string decoder: returns the bytes it is given as a String, unchanged (no decoding).
object Decoder {
    @JvmStatic
    fun decodeWithKey(bytes: ByteArray, key: Int): String = String(bytes)
}
