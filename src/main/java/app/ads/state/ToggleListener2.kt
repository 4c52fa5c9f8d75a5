/*
 * Passes each toggle change to the resolver of RouterHolder's factory instance, if one is set.
 * Turning the toggle off also calls ToggleController.onDisabled.
 */
package app.ads.state

import app.cache.loader2.RouterHolder
import app.service.connection.api.toggle.ToggleController
import app.service.connection.api.toggle.ToggleListener
import base.text.StringDecoder

class ToggleListener2 : ToggleListener {

    private companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 252)
        }
    }

    override fun onChanged(z: Boolean) {
        RouterHolder.FACTORY.getInstance().resolver?.onValueChanged(z)
        if (!z) {
            ToggleController.onDisabled()
        }
    }
}
