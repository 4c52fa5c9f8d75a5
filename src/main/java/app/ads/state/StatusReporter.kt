/*
 * Turns state reports into broadcasts. reportState logs its inputs and picks a status text from
 * the code. It stores that text in one of two reused entries chosen by the flag, records the time
 * in LastEventTimes under that entry's id, and then broadcasts the entry to the listener list.
 */
package app.ads.state

import app.broadcast.intent.CallbackList
import app.cache.loader2.RouteMap
import app.codec.text.bytes.impl.ByteStringDecoder
import app.common.util.support.debug.log.AppLogger
import app.service.connection.api.state.StateCallback
import base.text.StringDecoder
import io.reactivex.rxjava3.functions.Consumer

class StatusReporter(val consumer: CallbackList<RouteMap>) : StateCallback {

    /**
     * Runs for each broadcast listener. A null step is skipped; otherwise onStatusChanged receives
     * this entry's text and id.
     */
    class StatusEntry(val id: Int) : Consumer<Any?> {

        var status: String = ""

        override fun accept(step: Any?) {
            val listener = (step as RouteMap?)
            listener?.onStatusChanged(status, id)
        }
    }

    val disabledEntry = StatusEntry(1)

    val enabledEntry = StatusEntry(2)

    val logger = AppLogger.create(StringDecoder.decode(byteArrayOf(), 126))

    override fun reportState(z: Boolean, i: Int) {
        logger.log(ByteStringDecoder.decode(byteArrayOf(), 35) + z + StringDecoder.decode(byteArrayOf(), 15) + i)
        // Codes 1, 2 and 3 each get their own text, and any other code gets the fallback text.
        val s = when (i) {
            1 -> ByteStringDecoder.decode(byteArrayOf(), 200)
            2 -> ByteStringDecoder.decode(byteArrayOf(), 206)
            3 -> StringDecoder.decode(byteArrayOf(), 254)
            else -> StringDecoder.decode(byteArrayOf(), 198)
        }
        // The two entry objects are shared across calls, so each one holds only its latest report.
        // For example, reportState(true, 3) overwrites id 2's text and time.
        val holder = if (z) {
            enabledEntry
        } else {
            disabledEntry
        }

        holder.apply {
            status = s
            LastEventTimes.times.put(id, System.currentTimeMillis())
        }
        consumer.broadcast(holder)
    }
}
