package OOO0000.strings

// Hidden-string decoder: returns the bytes it is given as a String, unchanged (no decoding).
object StringDecoder {
    @JvmStatic
    fun decodeString(bytes: ByteArray, key: Int): String = String(bytes)
}
