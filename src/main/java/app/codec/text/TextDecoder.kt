package app.codec.text

// Hidden-string decoder: returns the bytes it is given as a String, no decoding.
object TextDecoder {
    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = String(bytes)
}
