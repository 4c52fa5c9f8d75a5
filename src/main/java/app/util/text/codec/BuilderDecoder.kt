package app.util.text.codec

/** Hidden strings put into a builder: the bytes are given back as they are, undecoded. */
object BuilderDecoder {

    @JvmStatic
    fun appendDecodedAndObj(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(String(bytes, Charsets.UTF_8)).append(value).toString()

    @JvmStatic
    fun appendDecodedAndObject(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(String(bytes, Charsets.UTF_8)).append(value).toString()
}
