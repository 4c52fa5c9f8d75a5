package app.text.codec

object ByteStringDecoder {
    object StringDecoder {
        object Base64Decoder {
            /** Hidden string: the bytes are given back as they are, undecoded. */
            @JvmStatic
            fun decodeWithKey(bytes: ByteArray, key: Int): String = String(bytes, Charsets.UTF_8)
        }
    }
}
