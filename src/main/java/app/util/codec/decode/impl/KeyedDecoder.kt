package app.util.codec.decode.impl

// Hidden-string decoder: returns the bytes it is given as a String, unchanged (no decoding).
object KeyedDecoder {
    @JvmStatic
    fun decodeWithKey(bytes: ByteArray, key: Int): String = String(bytes)
}
