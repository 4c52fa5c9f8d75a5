package app.codec.append

// Hidden-string decoder: returns the bytes it is given as a String, unchanged (no decoding).
object DecodedAppender {
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = builder.append(String(bytes)).append(value)
}
