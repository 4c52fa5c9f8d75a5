package app.codec.flags.internal.values

import app.util.text.TextHelpers

object BooleanDecoder {

    /** Unboxes a flag under a hidden name, as TextHelpers does. */
    @JvmStatic
    fun booleanValue(bytes: ByteArray, key: Int, value: Boolean?): Boolean = TextHelpers.decodeBooleanValue(bytes, key, value)
}
