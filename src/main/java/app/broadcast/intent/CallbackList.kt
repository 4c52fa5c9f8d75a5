/*
 * Stores callbacks in an ArrayMap keyed by hash code and hands each one to a consumer; register
 * and broadcast both lock the same map, so they never interleave.
 */
package app.broadcast.intent

import android.util.ArrayMap
import closeButton.base.util.function.ItemChangeConsumer

class CallbackList<CB> : Any() {
    public val callbacks: ArrayMap<Int, CB> = ArrayMap<Int, CB>()
    public fun broadcast(listener: ItemChangeConsumer<CB>) {
        synchronized(this.callbacks) {
            val count: Int = this.callbacks.size
            // An exception from one callback is printed and skipped, so the remaining callbacks
            // are still called.
            for (i: Int in 0 until count) {
                try {
                    listener.accept(this.callbacks.valueAt(i))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    public fun register(callback: CB) {
        synchronized(this.callbacks) {
            // Callbacks are keyed by hash code; the first one registered for a key is kept.
            val hashCode: Int = callback.hashCode()
            if (!this.callbacks.containsKey(hashCode)) {
                this.callbacks.put(hashCode, callback)
            }
        }
    }
}
