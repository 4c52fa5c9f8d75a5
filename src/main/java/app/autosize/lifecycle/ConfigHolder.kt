package app.autosize.lifecycle

import core.codec.StringDecoder
import app.lifecycle.SingleLiveEvent

class ConfigHolder private constructor() {
    val adaptEnabled = SingleLiveEvent(false)
    var enabled = true

    companion object {
        val instance: ConfigHolder by lazy { ConfigHolder() }

        init {
            // Decodes an encoded constant; the result is not used.
            StringDecoder.decode(byteArrayOf(), 58)
        }
    }
}
