/*
 * Bridges a callback to a coroutine: accept casts its argument to a Choice and resumes the stored
 * continuation with it, so accept may run only once.
 */
package app.news.baidu

import app.content.model.Choice
import app.content.model.ResultCallback2
import app.registry.model.ContentInfo
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ResultCallback<T>(val continuation: Continuation<Choice<List<ContentInfo>>>) : ResultCallback2<Any> {
    override fun accept(o: Any) {
        val choice = o as Choice<List<ContentInfo>>
        continuation.resume(choice)
    }
}
