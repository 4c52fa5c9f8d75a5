/*
 * Holds a mutable security type string; when the class first loads, its companion initializer runs
 * five decode calls on empty byte arrays with different integer arguments.
 */
package app.config.model

import app.codec.MaskedStringDecoder
import app.util.text.TextObfuscator

data class SecurityType(var type: String) {
    companion object {
        // 类加载时解码的字符串，结果未使用
        init {
            TextObfuscator.decode(byteArrayOf(), 48)
            MaskedStringDecoder.decodeStringWithMask(byteArrayOf(), 131)
            MaskedStringDecoder.decodeStringWithMask(byteArrayOf(), 0)
            MaskedStringDecoder.decodeStringWithMask(byteArrayOf(), 44)
            TextObfuscator.decode(byteArrayOf(), 252)
        }
    }
}
