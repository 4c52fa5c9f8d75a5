package app.text.format.core

/** Hidden strings put into a builder: the bytes are given back as they are, undecoded. */
object MessageBuilders {

    @JvmStatic
    fun completeMessage(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes, Charsets.UTF_8)).toString()

    @JvmStatic
    fun finishMessage(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes, Charsets.UTF_8)).toString()
}
