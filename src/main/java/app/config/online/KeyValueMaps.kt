/*
 * Builds a one-entry map keyed by a KeyedDecoder result with the caller's text as value; loading
 * the object first runs seven decoder calls.
 */
package app.config.online

import app.codec.keyed.KeyedDecoder
import codec.text.TextDecoder

object KeyValueMaps {
    const val DEFAULT_MODE = 0

    // 类加载时调用字符串解码，结果未使用
    init {
        KeyedDecoder.decodeWithKey(byteArrayOf(), 173)
        KeyedDecoder.decodeWithKey(byteArrayOf(), 193)
        TextDecoder.decodeString(byteArrayOf(), 72)
        TextDecoder.decodeString(byteArrayOf(), 91)
        TextDecoder.decodeString(byteArrayOf(), 15)
        KeyedDecoder.decodeWithKey(byteArrayOf(), 87)
        TextDecoder.decodeString(byteArrayOf(), 106)
    }

    /**
     * 创建单条 Key-Value 映射配置
     */
    @JvmStatic
    fun buildSingleEntryMap(text: String): Map<String, String> {
        val moduleName = KeyedDecoder.decodeWithKey(byteArrayOf(), 213)
        // Spreading the single pair into mapOf yields exactly one entry, whatever text holds.
        return mapOf(*arrayOf(moduleName to text))
    }
}
