package androidx.strings

// Hidden-string decoder: returns the bytes it is given as a String, unchanged (no decoding).
object StringDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = String(bytes)
}
