package com.stringcodec.core.decode.internal

// Hidden-string decoder: returns the bytes it is given as a String, no decoding.
object StringDecoder {
    @JvmStatic fun decodeWithKey(bytes: ByteArray, key: Int): String = String(bytes)
}
