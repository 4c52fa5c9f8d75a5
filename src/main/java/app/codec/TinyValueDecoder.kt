package app.codec

// Hidden-string decoder: returns the bytes it is given as a String, no decoding.
object TinyValueDecoder {
    @JvmStatic fun decodeString(bytes: ByteArray, key: Int): String = String(bytes)
}
