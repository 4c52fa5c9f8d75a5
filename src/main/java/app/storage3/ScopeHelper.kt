package app.storage3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** The app-wide coroutine scope for background work that outlives a screen. */
object ScopeHelper {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Runs [block] in the background. */
    @JvmStatic
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)

    /** Runs [block] on the main thread. */
    @JvmStatic
    fun runInKTX(block: () -> Unit): Job = scope.launch(Dispatchers.Main) { block() }
}
