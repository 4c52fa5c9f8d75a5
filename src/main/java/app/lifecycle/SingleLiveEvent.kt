package app.lifecycle

import android.os.Looper
import androidx.lifecycle.MutableLiveData

// A LiveData that the app's shared states and events are published on: every observer gets the value held and each
// one set after it (the font scale, the city relays and the news config each have several observers).
open class SingleLiveEvent<T> : MutableLiveData<T> {
    constructor() : super()

    constructor(value: T) : super(value)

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
