package app.util.text.codec

import app.util.text.TextHelpers

/** Hidden strings put into a builder: they hand on to the first commit's TextHelpers under the same names. */
object BuilderDecoder {

    @JvmStatic
    fun appendDecodedAndObj(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        TextHelpers.appendDecodedAndObj(bytes, key, builder, value)

    @JvmStatic
    fun appendDecodedAndObject(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        TextHelpers.appendDecodedAndObject(bytes, key, builder, value)
}
