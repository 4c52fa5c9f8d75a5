package com.appbase.data

// Hidden-string decoder: returns the bytes it is given as a String, no decoding.
class AppRepository {
    fun decode(bytes: ByteArray): String = String(bytes)
}
