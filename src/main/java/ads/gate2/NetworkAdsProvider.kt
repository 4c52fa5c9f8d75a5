package ads.gate2

import ads.config.model.AppSettings
import app.log.TagLogger
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * The scene ad pages waiting to be shown: a page request is made for each scene key whose cache is
 * available and queued in the order the checks pass.
 */
open class NetworkAdsProvider(val logger: TagLogger) {
    val pending = ConcurrentLinkedQueue<AppSettings.RuleItem>()

    fun createRequest(key: String): AppSettings.RuleItem = AppSettings.RuleItem(key)

    fun enqueue(request: AppSettings.RuleItem) {
        pending.add(request)
    }
}
