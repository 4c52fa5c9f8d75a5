package app.net.http.util

object HttpUtils {
    /** The UTF-8 bytes of [text]. */
    @JvmStatic
    fun toByteArray(text: String): ByteArray = text.toByteArray()
}
