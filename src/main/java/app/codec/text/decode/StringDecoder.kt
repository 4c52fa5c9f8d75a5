package app.codec.text.decode

/**
 * Hidden-string helpers: a hidden string is its bytes as a String, unchanged.
 */
object StringDecoder {
    @JvmStatic
    fun appendDecodedReturn(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes)).toString()

    @JvmStatic
    fun decodeBooleanValue(bytes: ByteArray, key: Int, flag: Boolean?): Boolean = flag!!
}
