/*
 * A stateless singleton whose report functions each send a decoder-produced string to
 * EventDispatcher.onError, so they can be called in any order.
 */
package app.storage.ad

import android.content.Context
import app.codec.base64.ByteStringDecoder
import app.debug.EventDispatcher
import app.di.providers.AppRegistry.AppComponentHolder
import codec.strings.StringDecoder

object AdTracker {
    /**
     * Fetches the context from AppComponentHolder's application component on every call instead of
     * caching it.
     */
    private fun getContext(): Context {
        return AppComponentHolder.baseAppComponent.context()

    }

    fun reportEventA() {
        EventDispatcher.onError(StringDecoder.decode(byteArrayOf(), 227))
    }

    fun reportEventB() {
        EventDispatcher.onError(StringDecoder.decode(byteArrayOf(), 197))
    }

    fun reportEventC() {
        // Unlike the other report functions, which use StringDecoder.decode, this one decodes
        // through ByteStringDecoder.decodeWithKey.
        EventDispatcher.onError(ByteStringDecoder.decodeWithKey(byteArrayOf(), 227))
    }

    fun reportEventD() {
        EventDispatcher.onError(StringDecoder.decode(byteArrayOf(), 5))
    }

    fun reportEventE() {
        EventDispatcher.onError(StringDecoder.decode(byteArrayOf(), 233))
    }

    // The sticker actions' report.
    fun reportEvent() = reportEventA()

}
