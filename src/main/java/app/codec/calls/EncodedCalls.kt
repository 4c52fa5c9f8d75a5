/*
 * Event helpers that take a hidden name as bytes plus a key and pass every argument straight on to
 * TextHelpers, returning whatever it returns.
 */
package app.codec.calls

import app.debug.EventDispatcher
import app.util.text.TextHelpers
import swipeBackLayout.collection.ParamMap

/** Event calls under hidden names: they hand on to TextHelpers, no decoding. */
object EncodedCalls {

    @JvmStatic
    fun createParams(bytes: ByteArray, key: Int, event: String) = TextHelpers.newDecodedList(bytes, key, event)

    @JvmStatic
    fun sendEvent(bytes: ByteArray, key: Int, dispatcher: EventDispatcher, params: ParamMap<Any?, Any?>) =
        TextHelpers.clearDecodedSet(bytes, key, dispatcher, params)

    /**
     * Goes through sendEvent, so it has the same result, and any change to sendEvent changes this
     * call too.
     */
    @JvmStatic
    fun reportEvent(bytes: ByteArray, key: Int, dispatcher: EventDispatcher, params: ParamMap<Any?, Any?>) =
        sendEvent(bytes, key, dispatcher, params)
}
