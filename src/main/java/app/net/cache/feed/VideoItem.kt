/*
 * Holds one feed item as Gson maps it from short JSON keys. After parsing, formatDate must be
 * called to fill the derived transient fields tags and formattedDate, which Gson neither reads nor
 * writes.
 */
package app.net.cache.feed

import app.codec.base64.Base64Decoder
import com.google.gson.annotations.SerializedName
import swipeBackLayout.ByteDecoder.StringDecoder
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Video/news item parsed from JSON.
 */
open class VideoItem {
    @SerializedName("f")
    var feedId: String = ""

    @SerializedName("u")
    var url: String = ""

    @SerializedName("t")
    var title: String = ""

    @SerializedName("p")
    private var timestamp: String = ""

    @SerializedName("i")
    private var tagsText: String = ""

    @SerializedName("cmt_num")
    private var commentCount: String = ""

    @SerializedName("display")
    var displayText: String = ""

    @SerializedName("c")
    var category: String? = ""

    @Transient
    var tags: List<String>? = null

    @Transient
    var formattedDate: String = ""

    /**
     * This field has no SerializedName, so Gson matches it by its own field name.
     */
    var source: String? = null

    fun formatDate() {
        // When tagsText is empty, tags stays null.
        if (!tagsText.isNullOrEmpty()) {
            val tagList = tagsText.split(*charArrayOf())
            if (tagList.isNotEmpty()) {
                tags = tagList
            }
        }
        // Timestamp is in seconds
        timestamp.toLongOrNull()?.let {
            // The seconds value is multiplied by 1000 for Date, so "1500" becomes 1500000 ms. A
            // non-numeric or empty timestamp leaves formattedDate empty. The formatter uses the
            // default locale and time zone.
            formattedDate = SimpleDateFormat(Base64Decoder.decode(byteArrayOf(), 125)).format(Date(it * 1000L))
        }
    }

    companion object {
        init {
            Base64Decoder.decode(byteArrayOf(), 147)
            StringDecoder.decodeString(byteArrayOf(), 23)
            StringDecoder.decodeString(byteArrayOf(), 58)
            Base64Decoder.decode(byteArrayOf(), 238)
        }
    }
}
