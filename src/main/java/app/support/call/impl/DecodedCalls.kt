package app.support.call.impl

import app.debug.EventDispatcher

// Hidden-call helpers: the plain calls that the given bytes would name; names stay as given bytes.
object DecodedCalls {
    @JvmStatic
    fun newMap(bytes: ByteArray, key: Int, value: String): HashMap<String, String> = hashMapOf(String(bytes) to value)

    @JvmStatic
    fun dispatch(bytes: ByteArray, key: Int, dispatcher: EventDispatcher, params: Map<String, String>) =
        dispatcher.onRoute(String(bytes), params)
}
