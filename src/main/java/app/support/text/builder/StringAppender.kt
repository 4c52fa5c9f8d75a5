package app.support.text.builder

import app.util.text.TextHelpers

// Hidden-string helper: appends the bytes it is given as a String, unchanged, then the value.
object StringAppender {
    @JvmStatic
    fun appendPrefixed(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?) =
        TextHelpers.appendDecodedAndObj(bytes, key, builder, value)

    @JvmStatic
    fun appendLabeled(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?) =
        TextHelpers.appendDecodedAndObj(bytes, key, builder, value)
}
