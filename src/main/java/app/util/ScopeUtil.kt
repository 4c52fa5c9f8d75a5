package app.util

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object ScopeUtil {
    // Kotlin's lazy, under the name that the pages use for their adapters and view models.
    fun <T> lazyValue(initializer: () -> T): Lazy<T> = lazy(initializer)

    fun <T> launchScoped(task: ViewModel, block: suspend () -> T): Job {
        return task.viewModelScope.launch {
            try {
                block.invoke()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }
}
