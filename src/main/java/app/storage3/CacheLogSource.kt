package app.storage3

import app.log3.AdLogger
import codec.strings.ByteDecoder

/**
 * 缓存日志源
 */
internal object CacheLogSource : AdLogger() {
    // 日志标签
    private var directoryName = ByteDecoder.decodeString(byteArrayOf(), 124)
    
    override fun getTag(): String = directoryName

    // The cache logger itself, for the callers that name it.
    val CACHE: AdLogger get() = this
}
