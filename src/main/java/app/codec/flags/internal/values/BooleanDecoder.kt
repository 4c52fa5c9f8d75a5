package app.codec.flags.internal.values

object BooleanDecoder {

    /** Unboxes a flag under a hidden name: a missing value counts as false. */
    @JvmStatic
    fun booleanValue(bytes: ByteArray, key: Int, value: Boolean?): Boolean = value == true
}
