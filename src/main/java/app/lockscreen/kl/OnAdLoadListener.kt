package app.lockscreen.kl

import app.lockscreen.kl.AppSettings.toIntParamMap

/** The lock screen's start-up check chain: whether a run is under way, and the parameters of its status events. */
object OnAdLoadListener {

    @JvmField
    var busy = false

    fun statusEvent(code: Int): Map<String, String> = code.toIntParamMap()
}
