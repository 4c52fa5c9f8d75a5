package com.support.text.codec.core

/**
 * Hidden-string decoder: returns the bytes it is given as a String, unchanged.
 */
object StringCodec {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = String(bytes)
}
