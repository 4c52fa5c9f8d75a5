package app.codec.base64

// Hidden-string decoder: returns the bytes it is given as a String, no decoding.
object Base64Deco {
    @JvmStatic fun stringDecoderFromKey(bytes: ByteArray, key: Int): String = String(bytes)
}
