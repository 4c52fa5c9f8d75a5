package app.codec.concat

/** Hidden strings put into a builder: the bytes are given back as they are, undecoded. */
fun decodeAndJoin(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
    builder.append(String(bytes, Charsets.UTF_8)).append(value).toString()
