package app.codec.flag

import app.util.text.TextHelpers

// Hidden-call helper: the bytes would name the check; it hands on to TextHelpers, which unboxes the value.
object BooleanDecoder {
    @JvmStatic
    fun decodeBoolean(bytes: ByteArray, key: Int, value: Boolean?): Boolean = TextHelpers.decodeBooleanValue(bytes, key, value)
}
