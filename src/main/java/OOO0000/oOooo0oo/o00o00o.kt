package OOO0000.oOooo0oo

// Hidden-string decoder: returns the bytes it is given as a String, no decoding.
object o00o00o {
    @JvmStatic fun oOO0o000(bytes: ByteArray, key: Int): String = String(bytes)
}
