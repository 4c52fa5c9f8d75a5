package pageUrl.coroutine

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatcher that background work runs on.
 */
object AppDispatchers {
    val io: CoroutineDispatcher = Dispatchers.IO
}
