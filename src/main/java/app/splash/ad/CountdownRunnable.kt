/*
 * Logs the shared counter and resumes the suspended caller with true once the count is zero or
 * below. With a starting count of 2, only a run after two decrements resumes.
 */
package app.splash.ad

import app.network.NetworkLogger
import swipeBackLayout.ByteDecoder.StringDecoder
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation

class CountdownRunnable(
    private val counter: AtomicInteger,
    private val continuation: Continuation<Boolean>
) : Runnable {
    override fun run() {
        NetworkLogger.getInstance()
            .i(StringDecoder.decodeString(byteArrayOf(), 74) + counter.get())
        if (counter.get() <= 0) {
            continuation.resumeWith(Result.success(true))
        }
    }
}
