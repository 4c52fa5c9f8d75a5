package app.splash.ad

import kotlin.Result
import kotlin.coroutines.Continuation
import app.content.model.ResultCallback2

class BooleanContinuationResumer(
    val continuation: Continuation<Any?>,
) : ResultCallback2<Boolean> {

    override fun accept(value: Boolean) {
        continuation.resumeWith(Result.success(value))
    }
}
