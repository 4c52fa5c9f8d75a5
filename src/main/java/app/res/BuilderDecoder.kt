package app.res

/**
 * Appends the hidden string (its bytes as a String, unchanged) to a builder.
 */
object BuilderDecoder {
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes)).toString()
}
