/*
 * Handles each new online config: when the debug marker is present it logs the params, then writes
 * the whole config to storage and runs ConfigSavedAction once the write completes.
 */
package app.config.online

import app.debug.DebugCacheManager
import app.core.storage.RequestFactory
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * 配置更新回调：调试时打印参数，并将配置写入存储
 */
internal object ConfigUpdateConsumer : Consumer<OnlineConfigData> {
    override fun accept(value: OnlineConfigData) {
        if (DebugCacheManager.isDebugMarkerPresent()) {
            OnlineConfig.createSession().debug(value.params.toString())
        }
        RequestFactory.instance().setDebugMarker("hq9OWP", value).subscribeBy(onComplete = ConfigSavedAction)
    }
}
