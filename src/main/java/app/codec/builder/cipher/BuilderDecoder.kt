package app.codec.builder.cipher

// Builder helpers around hidden strings: a hidden string is the bytes it is given, as a String, no decoding.
object BuilderDecoder {
    @JvmStatic fun appendDecodedAndObject(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(String(bytes)).append(value).toString()
}
