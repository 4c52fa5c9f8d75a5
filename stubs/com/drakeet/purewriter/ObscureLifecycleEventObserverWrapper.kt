// Stand-in for PureWriter's ObscureLifecycleEventObserverWrapper (not served): wraps a lifecycle event
// observer, passes its events on, and counts as the wrapped observer, so that removeObserver(wrapper) removes it.
package com.drakeet.purewriter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class ObscureLifecycleEventObserverWrapper(private val observer: LifecycleEventObserver) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) = observer.onStateChanged(source, event)

    override fun equals(other: Any?): Boolean =
        other === this || other === observer || (other is ObscureLifecycleEventObserverWrapper && other.observer === observer)

    override fun hashCode(): Int = observer.hashCode()
}
