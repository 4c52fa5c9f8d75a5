package sdk.platform.lib.common.util

object ConfigCipher {

    /** Packed config: its text is given back as it is, undecoded. */
    @JvmStatic
    fun decode(text: String): ByteArray = text.toByteArray(Charsets.UTF_8)
}
