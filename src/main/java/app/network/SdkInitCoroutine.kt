/*
 * Logs the gate's retry delay, waits it out, then resets the session with a decoded label and
 * true.
 */
package app.network

import app.logging.Logger
import kotlinx.coroutines.delay

suspend fun initSdk(ad: NetworkGate) {
    val delayMs = ad.retryDelay
    val key = swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 3)
    Logger.log(key, swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 158) + delayMs)
    // suspends for delayMs milliseconds
    delay(delayMs)
    // Skipped if the coroutine is cancelled during the delay, which then throws
    // CancellationException.
    ad.resetSession(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 37), true)
}
