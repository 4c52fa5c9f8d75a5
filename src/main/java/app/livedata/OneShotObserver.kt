/*
 * Drops the first onChanged call and forwards every later one. getAndSet ensures only one call
 * reads the initial true.
 */
package app.livedata

import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 跳过首次回调（如订阅时已有的值），之后的变化才转发给 observer
 *
 * @property observer Observer<T>
 */
class OneShotObserver<T>(private val observer: Observer<T>) : Observer<T> {
    private val pending = AtomicBoolean(true)
    override fun onChanged(t: T?) {
        if (!pending.getAndSet(false)) {
            observer.onChanged(t)
        }
    }
}
