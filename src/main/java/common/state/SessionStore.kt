package common.state

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

// Holds a value and tells its observers each new one.
class SessionStore<T>(initial: T? = null) {
    private val live = MutableLiveData<T?>(initial)

    @Volatile
    var value: T? = initial
        set(value) {
            field = value
            live.postValue(value)
        }

    fun get(): T? = value

    fun set(value: T?) {
        this.value = value
    }

    fun addObserver(observer: Observer<T?>) = live.observeForever(observer)
}
