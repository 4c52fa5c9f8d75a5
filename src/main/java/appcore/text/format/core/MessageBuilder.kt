package appcore.text.format.core

/**
 * Appends the hidden string (its bytes as a String, unchanged) and a value to a builder.
 */
object MessageBuilder {
    @JvmStatic
    fun decodeAndAppend(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(String(bytes)).append(value).toString()
}
