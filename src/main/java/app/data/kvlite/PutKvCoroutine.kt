package app.data.kvlite

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Also the block that withContext runs; the continuation its callers hand over is not kept.
class PutKvCoroutine(private val key: String, private val text: String, continuation: Continuation<*>? = null) :
    suspend (CoroutineScope) -> Any? {
    /**
     * Delegates to KvLite.putKv; the result type follows that call.
     */
    suspend operator fun invoke() = KvLite.putKv(key, text)

    override suspend fun invoke(scope: CoroutineScope): Any? = invoke()
}
