package pageUrl.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatchers that background work runs on.
 */
object AppDispatchers {
    val io: CoroutineDispatcher = Dispatchers.IO
    val background: CoroutineDispatcher = Dispatchers.IO
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
}
