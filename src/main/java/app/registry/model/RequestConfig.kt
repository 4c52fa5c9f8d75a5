package app.registry.model

import app.codec.base64.Base64Decoder
import swipeBackLayout.ByteDecoder.StringDecoder

/**
 * Entry with a [key] and a [value]; [resolveKind] derives its kind from the key.
 */
class RequestConfig(val key: String, val value: String) {

    var label: String = ""
    var summary: String = ""
    var iconUrl: String = ""
    var actionUrl: String = ""
    var fallback: String = Base64Decoder.decode(byteArrayOf(), 18)
    var mimeType: String = ""
    var source: String = ""
    var feedSuffix: String = ""

    // The news page switcher reads the kind under this name.
    fun getLayoutType(): Int = resolveKind()

    // 1 or 2 for the two known keys, 0 for any other key
    fun resolveKind(): Int {
        return when (key) {
            StringDecoder.decode(byteArrayOf(), 3) -> 1
            StringDecoder.decode(byteArrayOf(), 227) -> 2
            else -> 0
        }
    }

    fun isKind(kind: Int): Boolean = resolveKind() == kind
}
