package app.codec.text.impl

// Hidden-string decoder: returns the bytes it is given as a String, unchanged (no decoding).
object ByteDecoder {
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = builder.append(String(bytes)).append(value)
}
