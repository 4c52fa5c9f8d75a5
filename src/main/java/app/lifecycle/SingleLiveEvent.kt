package app.lifecycle

import android.os.Looper
import OOO0000.ooOoOooO.o00o0OOo_2
import java.util.concurrent.atomic.AtomicBoolean

// A LiveData whose value is delivered once: an observer that comes later does not see it again.
open class SingleLiveEvent<T> : o00o0OOo_2<T> {
    private val pending = AtomicBoolean(false)

    constructor() : super()

    constructor(value: T) : super(value) {
        pending.set(true)
    }

    override fun observe(owner: androidx.lifecycle.LifecycleOwner, observer: androidx.lifecycle.Observer<in T>) {
        super.observe(owner) { t -> if (pending.compareAndSet(true, false)) observer.onChanged(t) }
    }

    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }

    // Sets the value on the main thread, or posts it there from any other.
    fun publish(value: T?) {
        if (Looper.myLooper() == Looper.getMainLooper()) setValue(value) else postValue(value)
    }

    fun postEvent(value: T?) = publish(value)

    fun post(value: T?) = publish(value)

    fun add(value: T?) = publish(value)

    fun setResult(value: T?) = publish(value)

    // The value held now, as the ad config's callers read it.
    fun getHolder(): T? = value

    fun pollHolder(): T? = value

    fun peek(): T? = value

    fun get(): T? = value

    fun offer(value: T?) = publish(value)

    fun update(value: T?) = publish(value)

    fun emit(value: T?) = publish(value)

    fun setData(value: T?) = publish(value)
}
