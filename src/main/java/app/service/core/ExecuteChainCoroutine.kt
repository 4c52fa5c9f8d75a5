package app.service.core

import kotlinx.coroutines.CoroutineScope

// Runs the steps one after another, then the last one when there is one.
fun ExecuteChainCoroutine(steps: List<suspend () -> Unit>, last: (suspend () -> Unit)?): suspend CoroutineScope.() -> Unit = {
    for (step in steps.toList()) {
        step()
    }
    last?.invoke()
}
