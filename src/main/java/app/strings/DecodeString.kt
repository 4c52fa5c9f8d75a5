package app.strings

/** Hidden string: the bytes are given back as they are, undecoded. */
fun decodeString(bytes: ByteArray, key: Int): String = String(bytes, Charsets.UTF_8)
