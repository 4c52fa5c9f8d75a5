package OOO0000.oOooo0oo

// Hidden-string decoder: returns the bytes it is given as a String, no decoding.
object StringDecoder {
    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = String(bytes)
}
