/*
 * Suspends for the given delay, logs a warning, then finishes the Finishable; cancelling the
 * coroutine during the delay skips both the log and the finish.
 */
package app.lockscreen.kl

import app.codec.base64.Base64Decoder
import app.crash.report.LogUtils
import codec.text.StringDecoder
import kotlinx.coroutines.delay
import m.kez.kq.Finishable

class DelayedFinishTask(
    private val scope: Finishable,
    private val delayMillis: Long
) {

    suspend fun run() {
        delay(delayMillis)
        LogUtils.logWarning(StringDecoder.decode(byteArrayOf(), 173), Base64Decoder.decodeWithKey(byteArrayOf(), 234))
        scope.finish()
    }
}
