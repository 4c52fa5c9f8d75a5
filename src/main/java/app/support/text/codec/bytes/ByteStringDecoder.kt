package app.support.text.codec.bytes

// Hidden-string decoder: returns the bytes it is given as a String, no decoding.
object ByteStringDecoder {
    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = String(bytes)
    @JvmStatic fun unpack(bytes: ByteArray, key: Int): String = String(bytes)
}
