/*
 * A Consumer that keeps only the last value it was given; reads return initial until accept is
 * first called.
 */
package app.relay

import androidx.core.util.Consumer

// Holds the latest state.
class StateWrapper<T>(initial: T) : Consumer<T> {
    var value: T = initial
        private set

    override fun accept(t: T) {
        value = t
    }
}
