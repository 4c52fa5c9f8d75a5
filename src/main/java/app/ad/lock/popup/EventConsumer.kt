/*
 * Handles an ad result delivered through ResultCallback2 by branching on the ordinal of its
 * status. Ordinal 3 reports an error through EventDispatcher, ordinal 4 clears the host activity's
 * shown flag, and any other status is ignored.
 */
package app.ad.lock.popup

import app.ad.model.AdResult
import app.content.model.ResultCallback2
import app.debug.EventDispatcher
import app.welteren.KotsHost

class EventConsumer<T>(@JvmField val receiver: EmptyScreenFragment) : ResultCallback2<Any?> {
    override fun accept(value: Any?) {
        // This cast is unchecked, so a value that is not an AdResult, including null, throws
        // instead of being ignored.
        val result = value as AdResult<*>
        // The cases depend on the declaration order of the status enum, so reordering its
        // constants changes which branch runs.
        when (result.status.ordinal) {
            3 -> {
                // Decode the chained-XOR encoded message
                val bytes = byteArrayOf()
                for (i in 18 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (bytes[0].toInt() xor 92).toByte()
                EventDispatcher.onError(String(bytes, Charsets.UTF_8))
            }
            4 -> {
                val activity = receiver.activity
                // Only a host implementing KotsHost is told; a detached fragment has a null
                // activity, which fails the check, so nothing happens.
                if (activity is KotsHost) activity.setKotsShown(false)
            }
            else -> Unit
        }
    }
}
