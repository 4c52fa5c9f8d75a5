package lib.text.codec.bytes.strings

// Hidden-string decoder: returns the bytes it is given as a String, no decoding.
object ByteStringDecoder {
    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = String(bytes)
}
