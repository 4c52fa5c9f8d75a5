package codec.strings

/**
 * Hidden-string decoder: returns the bytes it is given as a String, unchanged.
 */
fun decodeString(bytes: ByteArray, key: Int): String = String(bytes)
