package pageUrl.dispatchers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatchers that the view models' work runs on: [IO] for file work, [dispatcher] for the loads that
 * BaseViewModel.launch runs, which set its events LiveData and so run on the main thread.
 */
object AppDispatchers {
    val IO: CoroutineDispatcher = Dispatchers.IO
    val dispatcher: CoroutineDispatcher = Dispatchers.Main
}
