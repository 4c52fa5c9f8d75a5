package app.util.scope

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Runs [block] in the view model's scope, so that it stops when the model is cleared. */
fun launchScoped(model: ViewModel, block: suspend CoroutineScope.() -> Unit): Job =
    model.viewModelScope.launch(block = block)
