package app.config.online

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The store's read and write as the blocks that OnlinePersistence hands to withContext (a missing key reads as "");
// the continuation that it passes along is not kept.

internal fun GetKvCoroutine(key: String, continuation: Continuation<*>?): suspend CoroutineScope.() -> String =
    { app.data.kvlite.GetKvCoroutine(key).invoke() ?: "" }

internal fun PutKvCoroutine(key: String, text: String, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { app.data.kvlite.PutKvCoroutine(key, text).invoke() }
