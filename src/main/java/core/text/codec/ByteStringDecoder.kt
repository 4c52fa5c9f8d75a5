package core.text.codec

// Hidden-string decoder: returns the bytes it is given as a String, no decoding.
object ByteStringDecoder {
    object StringDecoder {
        object Base64Decoder {
            @JvmStatic fun decode(bytes: ByteArray, key: Int): String = String(bytes)
        }
    }
}
