package app.config.api

import java.util.concurrent.atomic.AtomicReference

/**
 * First-wins holder for the app configuration.
 */
object AppConfigHolder {
    @JvmField
    val current = AtomicReference<AppConfig?>()

    /**
     * Registers the process config owner and returns whether this call won ownership.
     */
    @JvmStatic
    fun trySetInstance(appConfig: AppConfig): Boolean =
        this.current.compareAndSet(null, appConfig)

}
