package app.codec

// Hidden-string decoder: returns the bytes it is given as a String, no decoding.
object MaskedStringDecoder {
    @JvmStatic fun decodeStringWithMask(bytes: ByteArray, key: Int): String = String(bytes)
}
