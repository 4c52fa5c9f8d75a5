package app.codec.calls

import app.debug.EventDispatcher

/** Event calls under hidden names: the bytes are given back as they are, undecoded. */
object EncodedCalls {

    @JvmStatic
    fun createParams(bytes: ByteArray, key: Int, event: String): MutableMap<String, String> =
        mutableMapOf(String(bytes, Charsets.UTF_8) to event)

    @JvmStatic
    fun sendEvent(bytes: ByteArray, key: Int, dispatcher: EventDispatcher, params: Map<String, String>) {
        dispatcher.broadcast(String(bytes, Charsets.UTF_8), params)
    }

    @JvmStatic
    fun reportEvent(bytes: ByteArray, key: Int, dispatcher: EventDispatcher, params: Map<String, String>) {
        dispatcher.broadcast(String(bytes, Charsets.UTF_8), params)
    }
}
