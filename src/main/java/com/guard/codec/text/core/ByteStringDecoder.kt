package com.guard.codec.text.core

// Hidden-string decoder: returns the bytes it is given as a String, unchanged (no decoding).
object ByteStringDecoder {
    @JvmStatic
    fun decodeWithKey(bytes: ByteArray, key: Int): String = String(bytes)
}
