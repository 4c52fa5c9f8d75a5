package common.codec

// Hidden-string decoder: returns the bytes it is given as a String, no decoding.
object Codec {
    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = String(bytes)
}
