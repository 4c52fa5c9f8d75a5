package lib.strings

object StringCipher {

    /** Hidden string: the bytes are given back as they are, undecoded. */
    @JvmStatic
    fun decrypt(bytes: ByteArray, key: Int): String = String(bytes, Charsets.UTF_8)
}
