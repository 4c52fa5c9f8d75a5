package app.lockscreen.kl

import app.lockscreen.kl.AppSettings.toIntParamMap

/** The lock screen's start-up check chain: the parameters of its status events. */
object OnAdLoadListener {

    fun statusEvent(code: Int): Map<String, String> = code.toIntParamMap()
}
