/*
 * Holds one shared logger, created once from a decoded tag string.
 */
package app.net.cache.feed

import app.base.kit.common.util.log.Logger
import app.util.text.codec.strings.StringDecoder

object DefaultSettings {
    @JvmField
    val defaultOptions = Logger.forTag(
        StringDecoder.decodeString(
            byteArrayOf(), 40)
    )
}
