/*
 * Launches a coroutine in a scope, turning null arguments into kotlinx's defaults.
 */
package closeButton.core.coroutines.builders

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** kotlinx's launch with its defaults spelled out, as its callers pass them. */
object CloseableUtil {
    /**
     * A null context becomes EmptyCoroutineContext, which leaves the scope's context as it is. A
     * null start becomes DEFAULT, which schedules the block at once.
     */
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        defaultsMask: Int,
        marker: Any?
    ): Job = scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)
}
