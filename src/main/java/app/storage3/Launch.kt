package app.storage3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** Runs [block] in the app-wide background scope. */
fun launch(block: suspend CoroutineScope.() -> Unit): Job = ScopeHelper.launch(block)
