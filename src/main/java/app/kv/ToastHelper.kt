/*
 * Posts one message to EventDispatcher per function, five in all. Each message is built by
 * decoding a byte array with a fixed numeric key, using either Base64Decoder.decodeWithKey or
 * StringDecoder.decodeString. The functions share no state and can be called in any order.
 */
package app.kv

import android.content.Context
import app.codec.base64.Base64Decoder
import app.debug.EventDispatcher
import app.di.AppRegistry.AppComponentHolder
import swipeBackLayout.ByteDecoder.StringDecoder

object ToastHelper {
    private val context: Context
        get() = AppComponentHolder.baseAppComponent.context

    fun showFirstToast() {
        EventDispatcher.post(Base64Decoder.decodeWithKey(byteArrayOf(), 140))
    }

    fun showSecondToast() {
        EventDispatcher.post(Base64Decoder.decodeWithKey(byteArrayOf(), 159))
    }

    fun showThirdToast() {
        EventDispatcher.post(StringDecoder.decodeString(byteArrayOf(), 73))
    }

    fun showFourthToast() {
        EventDispatcher.post(Base64Decoder.decodeWithKey(byteArrayOf(), 238))
    }

    fun showFifthToast() {
        EventDispatcher.post(StringDecoder.decodeString(byteArrayOf(), 24))
    }
}
