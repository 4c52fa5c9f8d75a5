package app.base.ext.coroutine

import android.util.Log
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Launches [block] in the app-wide scope; a failure is logged instead of crashing the app.
fun coroutineLogger(block: suspend CoroutineScope.() -> Unit): Job =
    GlobalScope.launch(CoroutineExceptionHandler { _, error -> Log.e("coroutine", "job failed", error) }, block = block)
