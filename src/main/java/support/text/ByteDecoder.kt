package support.text

// Hidden-string decoder: returns the bytes it is given as a String, unchanged (no decoding).
object ByteDecoder {
    @JvmStatic
    fun decodeString(bytes: ByteArray, key: Int): String = String(bytes)
}
