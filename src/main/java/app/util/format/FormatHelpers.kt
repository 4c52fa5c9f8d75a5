package app.util.format

import app.util.text.TextHelpers

// Finishes a text: a hidden string is the bytes it is given, as a String.
object FormatHelpers {
    @JvmStatic
    fun build(bytes: ByteArray, key: Int, builder: StringBuilder): String = TextHelpers.appendDecoded(bytes, key, builder)
}
