package com.strings.codec.cipher.impl

// Hidden-string decoder: returns the bytes it is given as a String, no decoding.
object StringCipher {
    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = String(bytes)
}
