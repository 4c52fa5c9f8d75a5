package app.util

// Builder helpers around hidden strings: a hidden string is the bytes it is given, as a String, no decoding.
object BuilderDecoder {
    @JvmStatic fun builderOf(text: String): StringBuilder = StringBuilder(text)
    @JvmStatic fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes)).toString()
    @JvmStatic fun finishWithDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes)).toString()
}
