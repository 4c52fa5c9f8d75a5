package app.util.codec.core.impl

// Hidden-string decoder: returns the bytes it is given as a String, unchanged (no decoding).
object TextDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = String(bytes)
}
