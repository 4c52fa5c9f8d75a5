package app.lockscreen.kl

import app.logging.Logger

/** The log of the lock screen's start-up check chain. */
object LockLog {
    private val channel = Logger.Channel("LockScreen")

    @JvmStatic
    fun logger(): Logger.Channel = channel
}
