package lib.arch.live.core.observer.wrapper

import androidx.lifecycle.Observer

// Hands each value on to the observer it wraps.
class WrappedObserver<T>(private val observer: Observer<T>) : Observer<T> {
    override fun onChanged(value: T) {
        observer.onChanged(value)
    }
}
