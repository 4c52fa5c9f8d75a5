package app.util.text.codec.bytes

// Hidden-string decoder: returns the bytes it is given as a String, no decoding.
object TextCodec {
    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = String(bytes)
}
