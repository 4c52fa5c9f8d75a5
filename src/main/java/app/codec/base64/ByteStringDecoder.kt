package app.codec.base64

// Hidden-string decoder: returns the bytes it is given as a String, no decoding.
object ByteStringDecoder {
    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = String(bytes)
    @JvmStatic fun decodeWithKey(bytes: ByteArray, key: Int): String = String(bytes)
    object StringDecoder {
        object Base64Decoder {
            @JvmStatic fun decode(bytes: ByteArray, key: Int): String = String(bytes)
            @JvmStatic fun decodeWithKey(bytes: ByteArray, key: Int): String = String(bytes)
        }
    }
}
