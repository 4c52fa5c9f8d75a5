package app.codec.builder

/** Hidden strings put into a builder: the bytes are given back as they are, undecoded. */
object DecodedAppender {

    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(String(bytes, Charsets.UTF_8)).append(value)
}
