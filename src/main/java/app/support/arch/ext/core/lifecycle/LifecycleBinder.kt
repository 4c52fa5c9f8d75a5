package app.support.arch.ext.core.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

/** Binds an observer to a lifecycle. */
object LifecycleBinder {
    @JvmStatic
    fun bind(lifecycle: Lifecycle, observer: LifecycleObserver) = lifecycle.addObserver(observer)
}
