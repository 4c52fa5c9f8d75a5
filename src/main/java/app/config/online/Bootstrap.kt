package app.config.online

import app.codec.keyed.KeyedDecoder
import codec.text.TextDecoder

object Bootstrap {
    // 类加载时调用字符串解码，结果未使用
    init {
        TextDecoder.decodeString(byteArrayOf(), 70)
        KeyedDecoder.decodeWithKey(byteArrayOf(), 126)
    }

    // A placeholder table: the first commit holds none of its entries, so no key resolves here.
    fun resolve(placeholder: String): String? = null
}
