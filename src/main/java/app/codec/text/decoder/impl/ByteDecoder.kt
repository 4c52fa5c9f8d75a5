package app.codec.text.decoder.impl

object ByteDecoder {

    /** Hidden string: the bytes are given back as they are, undecoded. */
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = String(bytes, Charsets.UTF_8)
}
