/*
 * Fans route and error callbacks out to every registered RouteListener, and since it is a
 * RouteListener itself, it can be handed to code that takes a single listener. All the dispatch,
 * post, onEvent and report overloads end in broadcast, which calls onRoute on each listener in the
 * order they were added. addListener lets only one listener per class family in.
 */
package app.debug

import app.analytics.event.channel.EventChannel
import app.codec.base64.Base64Decoder
import app.data.log.Logger
import app.router.RouteListener
import java.util.concurrent.CopyOnWriteArrayList

object EventDispatcher : RouteListener {
    /**
     * A copy-on-write list copies its array on each add, and each loop runs over a snapshot, so a
     * listener added during a broadcast is first called on the next one.
     */
    private val listeners = CopyOnWriteArrayList<RouteListener>()

    override fun onRoute(route: String, params: Map<String, String>) = broadcast(route, params)

    override fun onError(message: String) {
        for (listener in listeners) {
            listener.onError(message)
        }
    }

    @JvmStatic
    fun broadcast(route: String, params: Map<String, String>) {
        // If a listener throws, the exception leaves this loop, and listeners later in the list
        // are not called for this route.
        for (listener in listeners) {
            listener.onRoute(route, params)
        }
    }

    /** Reports an event with no parameters. */
    @JvmStatic
    fun dispatch(event: String) = broadcast(event, emptyMap())

    @JvmStatic
    fun dispatch(event: String, params: Map<String, String>) = broadcast(event, params)

    @JvmStatic
    fun post(event: String) = dispatch(event)

    fun onEvent(event: String) = dispatch(event)

    fun onEvent(event: String, params: Map<String, String>) = dispatch(event, params)

    fun report(event: String) = dispatch(event)

    /** Parameters holding [value] under the key that [bytes] give (as a String, undecoded). */
    @JvmStatic
    fun buildEventParams(bytes: ByteArray, key: Int, value: String): MutableMap<String, String> =
        hashMapOf(String(bytes) to value)

    /** Reports the event that [bytes] name (as a String, undecoded) with [params] on [channel]. */
    @JvmStatic
    fun dispatchAnalyticsEvent(bytes: ByteArray, key: Int, channel: EventChannel, params: Map<String, String>) =
        broadcast(String(bytes), params)

    fun addListener(listener: RouteListener) {
        // Duplicates are found by class, not by identity. If A is registered, a new A or a
        // subclass of A is rejected. If a subclass B is registered, a plain A still gets in,
        // because B.isInstance(A) is false.
        val duplicate = listeners.firstOrNull { it.javaClass.isInstance(listener) }
        if (duplicate != null) {
            // A rejected listener is only logged; nothing is added.
            Logger.log("${Base64Decoder.decodeWithKey(byteArrayOf(), 222)}${listener.javaClass}}")
            return
        }
        listeners.add(listener)
    }
}
