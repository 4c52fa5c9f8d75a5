package app.ad.launch

import app.config.online.OnlineConfig
import app.lifecycle.Observer

/**
 * Watches the online session for the ad singleton, which registers it once. A new session marks
 * the singleton as set up.
 */
class ChangeHandler(private val singleton: AdSingleton) : Observer<OnlineConfig?> {

    override fun onChanged(value: OnlineConfig?) {
        if (value != null) {
            singleton.initialized.set(true)
        }
    }
}
