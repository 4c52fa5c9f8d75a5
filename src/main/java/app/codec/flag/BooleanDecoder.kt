package app.codec.flag

// Hidden-call helper: the bytes would name the check; it is the plain test that the value is true.
object BooleanDecoder {
    @JvmStatic
    fun decodeBoolean(bytes: ByteArray, key: Int, value: Boolean?): Boolean = value == true
}
