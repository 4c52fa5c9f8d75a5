package security.strings

// Hidden-string decoder: returns the bytes it is given as a String, unchanged (no decoding).
object StringCipher {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = String(bytes)
}
