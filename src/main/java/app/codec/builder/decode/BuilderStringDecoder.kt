package app.codec.builder.decode

/** Hidden strings put into a builder: the bytes are given back as they are, undecoded. */
object BuilderStringDecoder {

    @JvmStatic
    fun decodeInto(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes, Charsets.UTF_8)).toString()
}
