package app.codec.build.core.impl

/** Hidden strings put into a builder: the bytes are given back as they are, undecoded. */
object BuilderStrings {

    @JvmStatic
    fun finish(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes, Charsets.UTF_8)).toString()
}
