/*
 * Adapts a boolean result callback into a coroutine resume, always completing the continuation
 * with success and never with an exception.
 */
package app.splash.ad

import kotlin.Result
import kotlin.coroutines.Continuation
import app.content.model.ResultCallback2 as ResultCallback

class ContinuationResumer(val continuation: Continuation<Any?>) : ResultCallback<Boolean> {

    override fun accept(value: Boolean) {
        continuation.resumeWith(Result.success(value))
    }
}
