package app.ui.base.common

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.lifecycle.ViewModel

open class ApiViewModel : ViewModel() {

    // Runs the block in viewModelScope and prints any exception it throws.
    fun <T> launch(block: suspend () -> T?): Job {
        return viewModelScope.launch {
            try {
                block()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

}
