/*
 * Reads values by key from the session's cached fields.
 */
package app.config.online

import app.codec.base64.decodeWithKey

object ConfigReader {
    /**
     * - return 浮点数值，若不存在或解析失败则返回 [default]（默认 1f）。
     */
    fun getFloat(default: Float = 1f): Float {
        val key = decodeWithKey(ByteArray(0), 196)
        // A missing field gives an empty string, which toFloatOrNull rejects, so the default is
        // returned.
        return key.getString().toFloatOrNull() ?: default
    }

    /**
     * 根据给定的 key，从缓存的在线配置中安全地获取对应字符串值。
     * 如果字段缺失、配置未初始化，或值为 null，则返回空字符串。
     */
    fun String.getString(): String {
        return SessionManager.instance.getSessionFields()?.get(this) ?: ""
    }

}
