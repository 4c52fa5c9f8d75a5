package app.codec.text

// Hidden-string decoder: returns the bytes it is given as a String, unchanged (no decoding).
object StringAppender {
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(String(bytes)).append(value).toString()
}
