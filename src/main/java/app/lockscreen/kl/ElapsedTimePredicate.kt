/*
 * Decides whether more than a set number of seconds has passed since a given start time. It is an
 * RxJava Function for use in a stream, and it writes the limit and the measured gap to the key log
 * on every call.
 */
package app.lockscreen.kl

import app.codec.ByteDecoder
import app.text.decrypt.StringDecryptor
import io.reactivex.functions.Function
import kotlin.math.abs

/**
 * 耗时判断
 */
internal class ElapsedTimePredicate(
    private val duration: Long
) : Function<Long, Boolean> {
    override fun apply(startTime: Long): Boolean {
        val taskTime = System.currentTimeMillis()
        // abs treats a start time in the future the same as one in the past, and integer division
        // floors, so 1999 ms gives 1.
        val step = abs(taskTime - startTime) / 1000L

        AppSettings.keyStore.addLog(
            StringBuilder()
                .append(String(decodePrefix(), Charsets.UTF_8))
                .append(StringDecryptor.decrypt(byteArrayOf(), 127))
                .append(duration)
                .append(ByteDecoder.decode(byteArrayOf(), 49))
                .append(step)
                .append(']')
                .toString()
        )

        // The check is strict: with a duration of 5, a gap of exactly 5 seconds returns false.
        return step > duration
    }

    // Each byte is chained with the previous one, the first with a fixed key.
    private fun decodePrefix(): ByteArray {
        val bytes = byteArrayOf()
        for (i in 11 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (86 xor bytes[0].toInt()).toByte()
        return bytes
    }
}
