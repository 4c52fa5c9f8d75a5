package app.codec.builder.cipher

import app.util.text.TextHelpers

// Builder helper around a hidden string: hands on to the first commit's TextHelpers under the same name.
object BuilderDecoder {
    @JvmStatic fun appendDecodedAndObject(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = TextHelpers.appendDecodedAndObject(bytes, key, builder, value)
}
