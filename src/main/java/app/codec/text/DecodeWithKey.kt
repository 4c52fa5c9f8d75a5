package app.codec.text

/** Hidden string: the bytes are given back as they are, undecoded. */
fun decodeWithKey(bytes: ByteArray, key: Int): String = String(bytes, Charsets.UTF_8)
