/*
 * Appends hidden strings, with an optional value, to a builder through TextHelpers. No decoding
 * happens, and several names share one helper.
 */
package app.util.text.builder

import app.util.text.TextHelpers

/** Hidden strings put into a builder: the bytes are given back as they are, undecoded. */
object BuilderText {

    /**
     * closeAndBuild below calls the same helper with the same arguments.
     */
    @JvmStatic
    fun appendAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        TextHelpers.appendDecoded(bytes, key, builder)

    @JvmStatic
    fun closeAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        TextHelpers.appendDecoded(bytes, key, builder)

    /**
     * The only entry that takes an Int; the others pass their value as Any?.
     */
    @JvmStatic
    fun appendWithInt(bytes: ByteArray, key: Int, builder: StringBuilder, value: Int) =
        TextHelpers.appendDecodedAndInt(bytes, key, builder, value)

    @JvmStatic
    fun appendWithValue(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?) =
        TextHelpers.appendDecodedAndObj(bytes, key, builder, value)

    /**
     * A String? value goes through the same Any? path as appendWithValue.
     */
    @JvmStatic
    fun appendWithText(bytes: ByteArray, key: Int, builder: StringBuilder, value: String?) =
        TextHelpers.appendDecodedAndObj(bytes, key, builder, value)
}
