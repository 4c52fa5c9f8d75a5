/*
 * Passes a Boolean result straight to the continuation; a non-Boolean throws ClassCastException
 * before anything resumes.
 */
package app.splash.ad

import app.content.model.ResultCallback2
import kotlin.coroutines.Continuation

class ResumeConsumer<T>(private val continuation: Continuation<Boolean>) :
    ResultCallback2<Any> {
    override fun accept(t: Any) {
        t as Boolean
        continuation.resumeWith(Result.success(t))
    }
}
