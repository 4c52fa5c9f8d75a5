package app.ui.listener

import app.codec.base64.Base64Decoder

/**
 * Holder whose only shared value is an empty (null) instance
 */
class BooleanCallback {
    companion object {
        @JvmField
        val EMPTY: BooleanCallback? = null

        init {
            Base64Decoder.decode(byteArrayOf(), 48)
        }
    }
}
