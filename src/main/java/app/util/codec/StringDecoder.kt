package app.util.codec

// Hidden-string decoder: returns the bytes it is given as a String, no decoding.
object StringDecoder {
    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = String(bytes)
    @JvmStatic fun decodeXor6Lower(bytes: ByteArray, xor_key: Int): String = String(bytes)
}
