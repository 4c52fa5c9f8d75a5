package app.module.lockscreen.unlock.log

import app.data.kvlite.log.Logger
import app.lockscreen.kl.AppSettings

/** The log that the unlock pages write their ad results to: the lock-screen settings' key log. */
object LogHelper {
    @JvmStatic
    fun getLogger(): Logger = AppSettings.keyStore
}
