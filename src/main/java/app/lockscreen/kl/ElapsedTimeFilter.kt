/*
 * Rx function that turns a millisecond timestamp into a Boolean that is true when more than
 * thresholdSeconds whole seconds separate it from now, in either direction. Each call also logs
 * the threshold and the elapsed seconds.
 */
package app.lockscreen.kl

import app.codec.base64.Base64Decoder
import kotlin.math.abs
import io.reactivex.rxjava3.functions.Function

internal class ElapsedTimeFilter(
    private val thresholdSeconds: Long
) : Function<Long, Boolean> {

    override fun apply(timestamp: Long): Boolean {
        // abs makes future timestamps count like past ones, and integer division truncates, so
        // 2999 ms counts as 2 seconds.
        val elapsed = abs(System.currentTimeMillis() - timestamp) / 1000
        val logger = LockScreenLogger.logger()
        // decoded in place: each byte is chained with the previous one, the first with the key
        val bytes = byteArrayOf()
        for (i in 9 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (115 xor bytes[0].toInt()).toByte()
        logger.log(
            StringBuilder()
                .append(String(bytes, Charsets.UTF_8))
                .append(Base64Decoder.decodeWithKey(byteArrayOf(), 155))
                .append(thresholdSeconds)
                .append(Base64Decoder.decodeWithKey(byteArrayOf(), 73))
                .append(elapsed)
                .append(']')
                .toString()
        )
        // The comparison is strict: with a threshold of 2, an elapsed value of 2 gives false and 3
        // gives true.
        return elapsed > thresholdSeconds
    }
}
