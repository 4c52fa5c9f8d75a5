/*
 * Adds nothing to EventViewModel except a companion initializer that runs one decode call at class
 * load.
 */
package app.ui.quavilor.binding

import app.codec.base64.Base64Decoder
import app.ui.base.binding.EventViewModel

/**
 * ViewModel built on EventViewModel
 */
class QuavilorGuideBinding : EventViewModel() {
    companion object {
        init {
            Base64Decoder.decode(byteArrayOf(), 77)
        }
    }
}
