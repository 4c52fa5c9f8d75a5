package app.res

import app.util.text.TextHelpers

/**
 * Appends the hidden string (its bytes as a String, unchanged) to a builder.
 */
object BuilderDecoder {
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        TextHelpers.appendDecoded(bytes, key, builder)
}
