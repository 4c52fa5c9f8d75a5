/*
 * Holds one process-wide AppInfoHolder, created lazily on first read of instance, whose
 * appComponentLazy builds an AppInfoProvider as the AppConfig only when first accessed.
 */
package app.debug.closeButton

import app.config.api.AppConfig
import app.debug.closeButton.GridView.AppInfoProvider

internal class AppInfoHolder {

    var appComponent: AppConfig? = null

    val appComponentLazy : Lazy<AppConfig> = lazy {
        AppInfoProvider()
    }

    companion object {
        private val appComponentProvider = lazy {
            AppInfoHolder()
        }

        val instance: AppInfoHolder by appComponentProvider

    }
}
