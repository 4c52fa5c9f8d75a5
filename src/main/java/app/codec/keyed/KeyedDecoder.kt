package app.codec.keyed

// Hidden-string decoder: returns the bytes it is given as a String, no decoding.
object KeyedDecoder {
    @JvmStatic fun decodeWithKey(bytes: ByteArray, key: Int): String = String(bytes)
}
