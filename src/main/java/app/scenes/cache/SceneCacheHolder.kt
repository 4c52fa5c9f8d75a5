/*
 * Holds one lazily created SceneCacheHolder and uses it to choose a SettingsOpener based on which
 * ROM check matches. The checks run in a fixed order, so the first match wins and the later checks
 * are not consulted. DefaultSettingsOpener is returned when none of the checks match.
 */
package app.scenes.cache

import app.device.rom.check.RomChecks
import app.scenes.settings.DefaultSettingsOpener
import app.scenes.settings.SettingsOpener
import app.settings.launcher.vendor.SettingsLauncherOne
import app.settings.launcher.vendor.SettingsLauncherTwo
import app.settings.launcher.vendor.VendorAutoStartLauncher
import app.settings.launcher.vendor.VersionAwareAutoStartLauncher
import swipeBackLayout.ByteDecoder.StringDecoder

class SceneCacheHolder {
    companion object {
        /**
         * Kotlin lazy is synchronized by default, so concurrent first calls to getInstance still
         * share one instance.
         */
        private val instanceLazy = lazy { SceneCacheHolder() }

        private val TAG = StringDecoder.decodeString(byteArrayOf(), 169)

        fun getInstance() = instanceLazy.value
    }
    
    /**
     * A new opener object is built on every call, even though the holder itself is a singleton.
     */
    fun getSettingsOpener(): SettingsOpener {
        return when {
            RomChecks.isFirstRom() -> SettingsLauncherOne()
            RomChecks.isSecondRom() -> VendorAutoStartLauncher()
            RomChecks.isThirdRom() -> SettingsLauncherTwo()
            RomChecks.isFourthRom() -> VersionAwareAutoStartLauncher()
            else -> DefaultSettingsOpener()
        }
    }
}
