/*
 * Holds the finish and hide-loading events that the binding fragment and page bases observe to
 * close a screen and end loading.
 */
package app.ui.base.binding

import app.core.viewmodel.CoreViewModel
import app.lifecycle.SingleLiveEvent
import app.ui.common.model.LoadingState

abstract class EventViewModel : CoreViewModel() {
    val finishEvent = SingleLiveEvent<Boolean>()
    val hideLoadingEvent = SingleLiveEvent<LoadingState>()
}
