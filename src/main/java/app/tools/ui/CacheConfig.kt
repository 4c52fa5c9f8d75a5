/*
 * Keeps a mutable flag and a shared empty array; first access to the object runs both decoder
 * calls once.
 */
package app.tools.ui

import app.codec.base64.Base64Decoder
import swipeBackLayout.ByteDecoder.StringDecoder

// 缓存配置常量
object CacheConfig {
    @JvmField
    var initialized = false

    @JvmField
    val EMPTY_ARRAY: Array<String> = arrayOf()

    init {
        StringDecoder.decode(byteArrayOf(), 131)
        Base64Decoder.decode(byteArrayOf(), 78)
    }
}
