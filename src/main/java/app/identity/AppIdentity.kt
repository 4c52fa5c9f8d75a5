package app.identity

import app.config.api.AppConfig
import app.debug.closeButton.AppInfoHolder

/** The app's identity (ids, keys, channel): the SDK's once the app has started it, else the manifest's. */
object AppIdentity {
    @JvmStatic
    fun current(): AppConfig = AppInfoHolder.instance.appComponent ?: AppInfoHolder.instance.appComponentLazy.value
}
