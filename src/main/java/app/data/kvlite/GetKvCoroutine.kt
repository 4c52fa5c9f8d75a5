package app.data.kvlite

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Also the block that withContext runs (a missing key reads as ""); the continuation its callers hand over is not kept.
class GetKvCoroutine(private val key: String, continuation: Continuation<*>? = null) :
    suspend (CoroutineScope) -> String {
    /**
     * Returns only the text; GetKvRawCoroutine gives the whole entity.
     */
    suspend operator fun invoke(): String? {
        return KvLite.getKv(key)
    }

    override suspend fun invoke(scope: CoroutineScope): String = invoke() ?: ""
}
