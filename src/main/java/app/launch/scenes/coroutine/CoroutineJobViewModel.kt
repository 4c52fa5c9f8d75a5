/*
 * Holds loading progress as LiveData and an optional Job that is cancelled when the ViewModel is
 * cleared.
 */
package app.launch.scenes.coroutine

import androidx.lifecycle.MutableLiveData
import app.ui.base.binding.EventViewModel
import kotlinx.coroutines.Job

class CoroutineJobViewModel : EventViewModel() {

    val progress = MutableLiveData<Float>()

    var job: Job? = null

    override fun onCleared() {
        job?.cancel()
    }
}
