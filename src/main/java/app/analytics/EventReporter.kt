/*
 * Sends analytics events to EventDispatcher, with each parameter value turned into a string.
 */
package app.analytics

import app.debug.EventDispatcher

// Reports an analytics event to the app's own EventDispatcher.
class EventReporter private constructor() {

    /**
     * For example, {"count": 3, "tag": null} goes out as {"count": "3", "tag": ""}.
     */
    fun onEvent(event: String, params: Map<String, Any?>) =
        EventDispatcher.broadcast(event, params.mapValues { it.value?.toString() ?: "" })

    companion object {
        @JvmField
        val INSTANCE = EventReporter()

        fun onEvent(event: String, params: Map<String, Any?>) = INSTANCE.onEvent(event, params)
    }
}
