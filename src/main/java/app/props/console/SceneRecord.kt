package app.props.console

import androidx.lifecycle.ViewModel
import app.lifecycle.SingleLiveEvent

/** The console's view model: whether the debug marker is there, and the tag of its log lines. */
class SceneRecord : ViewModel() {
    val basePresenter = SingleLiveEvent<Boolean>()

    fun logTag(): String = javaClass.simpleName
}
