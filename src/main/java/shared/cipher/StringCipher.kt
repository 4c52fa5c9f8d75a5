package shared.cipher

// Hidden-string decoder: returns the bytes it is given as a String, unchanged (no decoding).
object StringCipher {
    @JvmStatic
    fun decodeLeaXor(bytes: ByteArray, key: Int): String = String(bytes)
}
