package app.codec.append.strings

/** Hidden strings put into a builder: the bytes are given back as they are, undecoded. */
object DecodingAppender {

    @JvmStatic
    fun appendDecodedInt(bytes: ByteArray, key: Int, builder: StringBuilder, value: Int): StringBuilder =
        builder.append(String(bytes, Charsets.UTF_8)).append(value)

    @JvmStatic
    fun appendDecodedValue(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(String(bytes, Charsets.UTF_8)).append(value)
}
