package com.toolkit.codec.string.key

// Hidden-string decoder: returns the bytes it is given as a String, unchanged (no decoding).
object ByteDecoder {
    @JvmStatic
    fun decodeWithKey(bytes: ByteArray, key: Int): String = String(bytes)
}
