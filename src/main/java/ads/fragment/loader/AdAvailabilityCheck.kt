/*
 * Asks the Scene repository whether the placement is available, logs that boolean through the
 * owner's logger, and only on true has the owner create and enqueue a request for it.
 */
package ads.fragment.loader

import app.codec.bytes.text.decode.StringDecoder
import app.scene.registry.Scene

/**
 * 检查广告位是否可用；可用时为该广告位创建请求并提交。
 */
class AdAvailabilityCheck(
    private val owner: PackageInstallTask,
    private val repository: Scene,
    private val placementId: String
) {
    suspend fun check() {
        val availabilityResult = repository.checkAvailable(placementId)
        owner.logger.log(StringDecoder.decodeWithKey(byteArrayOf(), 42) + availabilityResult)
        if (availabilityResult) {
            owner.enqueue(owner.createRequest(placementId))
        }
    }
}
