package app.ByteStringDecoder.text.codec.impl

// Hidden-string decoder: returns the bytes it is given as a String, no decoding.
object Base64Decoder {
    @JvmStatic fun decodeWithKey(bytes: ByteArray, key: Int): String = String(bytes)
}
