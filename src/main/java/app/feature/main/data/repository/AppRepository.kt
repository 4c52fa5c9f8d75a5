package app.feature.main.data.repository

import app.feature.main.event.StateEvent
import app.lifecycle.SingleLiveEvent

/** The app's shared repository: the state events that its pages observe. */
class AppRepository private constructor() {
    val stateEvents = SingleLiveEvent<StateEvent>()

    companion object {
        @JvmStatic
        val instance: AppRepository by lazy { AppRepository() }
    }
}
