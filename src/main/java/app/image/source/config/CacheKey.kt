/*
 * Identifies a cached image by its source URL plus optional options and transform objects. equals
 * and hashCode use exactly these three fields, so keys built from equal values match in a hash
 * map; signature is left out of both.
 */
package app.image.source.config

import app.ad.host.AdListener
import app.text.codec.keyed.impl.ByteStringDecoder
import app.ui.item.binder.ViewFactory
import text.decode.StringDecoder

class CacheKey(
    val sourceUrl: String,
    val options: ViewFactory?,
    val transform: ViewFactory?
) {
    /**
     * Mutable and outside equals and hashCode, so changing it after the key is stored in a map
     * does not move or split the entry.
     */
    var signature: AdListener? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CacheKey) return false
        if (this.sourceUrl != other.sourceUrl) return false
        if (this.options != other.options) return false
        if (this.transform != other.transform) return false
        return true
    }

    override fun hashCode(): Int {
        var result = sourceUrl.hashCode()
        result = 31 * result + (options?.hashCode() ?: 0)
        result = 31 * result + (transform?.hashCode() ?: 0)
        return result
    }
    
    override fun toString(): String {
        return StringDecoder.decodeString(byteArrayOf(), 46) + sourceUrl + ByteStringDecoder.decodeWithKey(byteArrayOf(), 19) +
                options + StringDecoder.decodeString(byteArrayOf(), 167) + transform + ")"
    }
}
