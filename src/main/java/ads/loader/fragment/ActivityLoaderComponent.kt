package ads.loader.fragment

import app.ads.present.PageSyncer
import ads.gate.task.PeriodicTask
import app.common.base.util.log.impl.AppLogger
import strings.codec.TextDecoder

class ActivityLoaderComponent(host: Any) :
    PeriodicTask(host) {
    override fun getSettings(): PageSyncer.PageSource {
        return PageSync.ActivitySource()
    }

    override fun createLogger(): AppLogger.Logger {
        return AppLogger.create(
            TextDecoder.decode(
                byteArrayOf(),
                92
            )
        )
    }

    override fun createRepository(): PageSyncer.PageStore {
        return PageSync.ActivityStore()
    }
}
