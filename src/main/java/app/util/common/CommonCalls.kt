package app.util.common

import app.debug.EventDispatcher

// Event helpers of the scenes; hidden strings are taken as the bytes given, no decoding.
object CommonCalls {
    @JvmStatic
    fun newParamsMap(bytes: ByteArray, key: Int, value: Any?): HashMap<String, Any?> = hashMapOf(String(bytes) to value)

    @JvmStatic
    fun reportEvent(bytes: ByteArray, key: Int, dispatcher: EventDispatcher, params: Map<String, Any?>) =
        dispatcher.onRoute(String(bytes), params.mapValues { it.value.toString() })
}
