package common.text

// Hidden-string decoder: returns the bytes it is given as a String, no decoding.
object ByteDecoder {
    @JvmStatic fun decodeString(bytes: ByteArray, key: Int): String = String(bytes)
}
