package app.codec.builder.core

// Hidden-string builder: appends the bytes it is given as a String, then the value; no decoding.
object StringAppender {
    @JvmStatic fun appendWithInt(bytes: ByteArray, key: Int, builder: StringBuilder, value: Int): StringBuilder = builder.append(String(bytes)).append(value)
    @JvmStatic fun appendWithValue(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = builder.append(String(bytes)).append(value)
}
