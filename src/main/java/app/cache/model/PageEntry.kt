/*
 * Holds one cached page's stored fields plus a mutable decoded title and path, which EntryDecoder
 * fills in after loading. toString builds a labelled dump of every field.
 */
package app.cache.model

import app.codec.base64.Base64Decoder
import app.util.text.TextHelpers

/**
 * As a data class, its equals, hashCode and copy include decodedTitle and decodedPath. Calling the
 * setters therefore changes equality and hash results, so don't mutate entries held as hash set
 * members or map keys.
 */
data class PageEntry(
    private val pageId: Long? = 0L,
    private val title: String?,
    private val path: String?,
    private val pageNumber: Int?,
    private val totalPages: Int?,
    private val contentType: String?,
    private var decodedTitle: String?,
    private var decodedPath: String? = Base64Decoder.decodeBase64WithFallback(byteArrayOf(), 206),
    private val version: Int?,
    private val checksum: String? = ""
) {
    fun getPageId(): Long? = pageId

    fun getPageNumber(): Int? = pageNumber

    fun getTotalPages(): Int? = totalPages

    fun getTitle(): String? = title

    fun getPath(): String? = path

    fun getContentType(): String? = contentType

    fun getVersion(): Int? = version

    fun getChecksum(): String? = checksum

    fun getDecodedPath(): String? = decodedPath

    fun setDecodedPath(value: String?) { decodedPath = value }

    fun getDecodedTitle(): String? = decodedTitle

    fun setDecodedTitle(value: String?) { decodedTitle = value }

    /**
     * Replaces the generated data-class toString. Each field is preceded by a label from
     * StringDecoder or Base64Decoder, in constructor order. The builder is then passed to
     * TextHelpers.appendDecodedReturn to produce the final text.
     */
    override fun toString(): String {
        val builder = StringBuilder().apply {
            append(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 186))
            // A null field appends the literal text null, so nullable values never interrupt the
            // dump.
            append(pageId)
            append(Base64Decoder.decodeBase64WithFallback(byteArrayOf(), 132))
            append(title)
            append(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 57))
            append(path)
            append(Base64Decoder.decodeBase64WithFallback(byteArrayOf(), 198))
            append(pageNumber)
            append(Base64Decoder.decodeBase64WithFallback(byteArrayOf(), 46))
            append(totalPages)
            append(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 133))
            append(contentType)
            append(Base64Decoder.decodeBase64WithFallback(byteArrayOf(), 25))
            append(decodedTitle)
            append(Base64Decoder.decodeBase64WithFallback(byteArrayOf(), 223))
            append(decodedPath)
            append(Base64Decoder.decodeBase64WithFallback(byteArrayOf(), 111))
            append(version)
            append(Base64Decoder.decodeBase64WithFallback(byteArrayOf(), 156))
            append(checksum)
        }
        return TextHelpers.appendDecodedReturn(byteArrayOf(), 159, builder)
    }
}
