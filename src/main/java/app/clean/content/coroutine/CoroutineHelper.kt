package app.clean.content.coroutine

import app.storage3.ScopeHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** Starts the clean-up screens' background steps in the app-wide scope. */
object CoroutineHelper {
    @JvmStatic
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = ScopeHelper.launch(block)
}
