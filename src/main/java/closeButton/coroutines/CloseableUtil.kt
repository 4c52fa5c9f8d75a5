/*
 * Forwards cancel, launch and delay to kotlinx.coroutines.
 */
package closeButton.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Coroutine calls that the phrase page makes through a helper. */
object CloseableUtil {
    object CoroutineHelper {
        @JvmStatic
        fun cancel(job: Job) = job.cancel()

        /**
         * Uses the scope's context and the default start, so the job is cancelled along with the
         * scope.
         */
        @JvmStatic
        fun launch(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)

        /**
         * Suspends without blocking the thread.
         */
        @JvmStatic
        suspend fun delay(millis: Long) = kotlinx.coroutines.delay(millis)
    }
}
