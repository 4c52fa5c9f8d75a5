package appcore.text.format.core

import app.util.text.TextHelpers

/**
 * Appends the hidden string (its bytes as a String, unchanged) and a value to a builder.
 */
object MessageBuilder {
    @JvmStatic
    fun decodeAndAppend(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        TextHelpers.appendDecodedAndObj(bytes, key, builder, value)
}
