package swipeBackLayout.codec

object StringDecoder {

    /** Hidden string: the bytes are given back as they are, undecoded. */
    @JvmStatic
    fun decodeString(bytes: ByteArray, key: Int): String = String(bytes, Charsets.UTF_8)
}
