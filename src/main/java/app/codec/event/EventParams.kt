package app.codec.event

import app.debug.EventDispatcher
import app.util.text.TextHelpers
import swipeBackLayout.collection.ParamMap

/**
 * Event parameters under hidden names: hands on to TextHelpers (a hidden string is its bytes as a String, unchanged).
 */
object EventParams {

    @JvmStatic
    fun newDecodedList(bytes: ByteArray, key: Int, text: String) = TextHelpers.newDecodedList(bytes, key, text)

    @JvmStatic
    fun clearDecodedSet(bytes: ByteArray, key: Int, dispatcher: EventDispatcher, params: ParamMap<Any?, Any?>) =
        TextHelpers.clearDecodedSet(bytes, key, dispatcher, params)
}
