package com.util.text.codec.strings

/**
 * Hidden-string decoder: returns the bytes it is given as a String, unchanged.
 */
object ByteDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = String(bytes)
}
