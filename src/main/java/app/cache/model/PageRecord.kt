/*
 * Immutable key-value record with an id and a count. Each field defaults to zero or an empty
 * string, and toString gives a labelled form.
 */
package app.cache.model

import app.codec.base64.Base64Decoder
import app.util.text.TextHelpers

data class PageRecord(
    private val recordId: Long? = 0L,
    private val count: Int? = 0,
    private val key: String? = "",
    private val value: String? = ""
) {
    fun getRecordId(): Long? = recordId

    fun getCount(): Int? = count

    fun getKey(): String? = key

    fun getValue(): String? = value

    /**
     * Puts a decoded label before each field in declaration order, with nulls printed as null. It
     * then hands the builder to TextHelpers.appendDecoded for the final string.
     */
    override fun toString(): String {
        val builder = StringBuilder().apply {
            append(Base64Decoder.decodeBase64WithFallback(byteArrayOf(), 84))
            append(recordId)
            append(Base64Decoder.decodeBase64WithFallback(byteArrayOf(), 246))
            append(count)
            append(Base64Decoder.decodeBase64WithFallback(byteArrayOf(), 12))
            append(key)
            append(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 174))
            append(value)
        }
        return TextHelpers.appendDecoded(byteArrayOf(-87), 128, builder)
    }
}
