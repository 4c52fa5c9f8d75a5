/*
 * Bridges a result callback into a suspended coroutine by resuming it with the delivered value
 * cast to a nullable Boolean.
 */
package app.ad.flow

import app.content.model.ResultCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class AdPlaceholder<T, O>(private val continuation: Continuation<Boolean?>) : ResultCallback<Any?, Any?> {

    override fun onResult(id: Any?, value: Any?) {
        return continuation.resume(value as Boolean?)
    }

}
