package app.config.online

import app.text.decrypt.TextDecoder
import app.util.text.TextHelpers

/**
 * 加载时解码若干字符串，结果未使用。
 */
object ConfigConstants2 {
    /**
     * Runs four decode calls once, on first access to the object, and discards every result.
     */
    init {
        TextHelpers.decode(byteArrayOf(), 155)
        TextDecoder.decode(byteArrayOf(95), 61)
        TextHelpers.decode(byteArrayOf(), 18)
        TextDecoder.decode(byteArrayOf(102), 2)
    }
}
