package app.codec.text

// Hidden-string decoder: appends the bytes it is given as a String, unchanged (no decoding), then the value.
object DecodingAppender {
    @JvmStatic
    fun appendInt(bytes: ByteArray, key: Int, builder: StringBuilder, value: Int): StringBuilder = builder.append(String(bytes)).append(value)

    @JvmStatic
    fun appendString(bytes: ByteArray, key: Int, builder: StringBuilder, value: String?): StringBuilder = builder.append(String(bytes)).append(value)
}
