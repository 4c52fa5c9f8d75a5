package swipeBackLayout

// Hidden-string decoder: returns the bytes it is given as a String, no decoding.
object ByteDecoder {
    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = String(bytes)
    @JvmStatic fun decodeString(bytes: ByteArray, key: Int): String = String(bytes)
    object StringDecoder {
        @JvmStatic fun decode(bytes: ByteArray, key: Int): String = String(bytes)
        @JvmStatic fun decode55(bytes: ByteArray, key: Int): String = String(bytes)
        @JvmStatic fun decodeString(bytes: ByteArray, i: Int): String = String(bytes)
    }
}
