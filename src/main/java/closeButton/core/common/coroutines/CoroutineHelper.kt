package closeButton.core.common.coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

object CoroutineHelper {
    // Runs the block in the given context and waits for it, as withContext does.
    suspend fun <T> runOn(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = withContext(context, block)
}
