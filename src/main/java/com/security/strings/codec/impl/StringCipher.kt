package com.security.strings.codec.impl

// Hidden-string decoder: returns the bytes it is given as a String, unchanged (no decoding).
object StringCipher {
    @JvmStatic
    fun decodeWithKey(bytes: ByteArray, key: Int): String = String(bytes)
}
