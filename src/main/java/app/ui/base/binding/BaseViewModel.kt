/*
 * Adds a second finish event, a show-loading event and a lazily built helper to the events from
 * EventViewModel. DialogBindingFragment observes both of these events.
 */
package app.ui.base.binding

import app.lifecycle.SingleLiveEvent
import app.ui.adapter.BindingAdapters
import app.ui.common.model.LoadingState

abstract class BaseViewModel : EventViewModel() {
    val finishEvent2 = SingleLiveEvent<Boolean>()
    val showLoadingEvent = SingleLiveEvent<LoadingState>()

    val lazyHelper = lazy { BindingAdapters.createHelper(this) }
}
