package app.config.online

import app.codec.base64.decodeWithKey
import strings.codec.StringDecoder

object ConfigConstants {
    // 仅在对象初始化时解码，结果不保留
    init {
        decodeWithKey(ByteArray(0), 8)
        decodeWithKey(ByteArray(0), 221)
    }

    // A placeholder table: the first commit holds none of its entries, so no key resolves here.
    fun resolve(placeholder: String): String? = null
}

object ConfigKeys {
    // 仅在对象初始化时解码，结果不保留
    init {
        decodeWithKey(ByteArray(0), 17)
        decodeWithKey(ByteArray(0), 25)
        StringDecoder.decodeString(ByteArray(0), 135)
    }
}
