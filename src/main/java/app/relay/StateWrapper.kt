package app.relay

import androidx.core.util.Consumer

// Holds the latest state and hands each new one to its observers.
class StateWrapper<T>(initial: T) : Consumer<T> {
    var value: T = initial
        private set

    private val observers = ArrayList<Consumer<T>>()

    fun observe(observer: Consumer<T>) {
        observers.add(observer)
        observer.accept(value)
    }

    fun removeObserver(observer: Consumer<T>) {
        observers.remove(observer)
    }

    override fun accept(t: T) {
        value = t
        for (observer in observers.toList()) {
            observer.accept(t)
        }
    }
}
