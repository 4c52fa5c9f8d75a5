package app.network

import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.rx3.awaitFirst

/** Which of a request's answers the caller waits for. */
enum class RequestMode {
    FIRST
}

/** Subscribes and suspends until the answer that [mode] names arrives. */
suspend fun <T : Any> Observable<T>.await(mode: RequestMode): T = when (mode) {
    RequestMode.FIRST -> awaitFirst()
}
