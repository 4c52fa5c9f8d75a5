/*
 * Holds a companion object whose initializer makes two Config.decodeString calls with different
 * integer arguments.
 */
package app.net.progress

import encoded.strings.Config

class ProgressDefaults{

    companion object {

        // 类加载时解码两段内置字符串，结果不保留
        init {
            Config.decodeString(byteArrayOf(), 230)
            Config.decodeString(byteArrayOf(), 224)
        }
    }
}
