package app.codec.event

import app.debug.EventDispatcher

/**
 * Event parameters under hidden names (a hidden string is its bytes as a String, unchanged).
 */
object EventParams {
    @JvmStatic
    fun newDecodedList(bytes: ByteArray, key: Int, text: String): HashMap<String, String> = HashMap()

    @JvmStatic
    fun clearDecodedSet(bytes: ByteArray, key: Int, dispatcher: EventDispatcher, params: HashMap<String, String>) {
        dispatcher.onRoute(String(bytes), params)
        params.clear()
    }
}
