package app.util.codec

// Hidden-string decoder: returns the bytes it is given as a String, unchanged (no decoding).
object TextCodec {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = String(bytes)
}
