package ads.loader.fragment

import app.ads.present.PageSyncer
import ads.gate.task.PeriodicTask
import app.common.base.util.log.impl.AppLogger
import app.codec.base64.Base64Decoder

class LoaderComponent(host: Any) : PeriodicTask(host) {
    override fun getSettings(): PageSyncer.PageSource {
        return PageSync.DefaultSource()
    }

    override fun createLogger(): AppLogger.Logger {
        return AppLogger.create(
            Base64Decoder.decodeWithKey(byteArrayOf(), 252)
        )
    }

    override fun createRepository(): PageSyncer.PageStore {
        return PageSync.DefaultStore()
    }
}
