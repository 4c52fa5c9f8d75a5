package app.ad.manager

import com.vimedia.ad.common.ADManager

/** The app's hold on the ad SDK's manager. */
object AdManager {
    @JvmStatic
    fun getInstance(): ADManager = ADManager.getInstance()
}
