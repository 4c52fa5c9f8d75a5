/*
 * Queues a request for a key only when the scene reports its cache available for that key.
 */
package ads.gate2

import app.scene.registry.Scene
import codec.text.ByteDecoder

/**
 * 检查缓存是否可用，可用时为该 key 创建请求并入队
 */
suspend fun NetworkAdsProvider.cacheCheck(cache: Scene, key: String) {
    val available = cache.checkAvailable(key)
    // Logs the availability result appended to a decoded prefix.
    logger.log(ByteDecoder.decodeString(byteArrayOf(), 231) + available)
    if (available) {
        val request = createRequest(key)
        enqueue(request)
    }
}
