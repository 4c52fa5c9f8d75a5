package app.support.call.impl

import app.debug.EventDispatcher
import app.util.text.TextHelpers
import swipeBackLayout.collection.ParamMap

// Hidden-call helpers: they hand on to TextHelpers; names stay as given bytes.
object DecodedCalls {
    @JvmStatic
    fun newMap(bytes: ByteArray, key: Int, value: String) = TextHelpers.newDecodedList(bytes, key, value)

    @JvmStatic
    fun dispatch(bytes: ByteArray, key: Int, dispatcher: EventDispatcher, params: ParamMap<Any?, Any?>) =
        TextHelpers.clearDecodedSet(bytes, key, dispatcher, params)
}
