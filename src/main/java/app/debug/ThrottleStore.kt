/*
 * Reads a stored count and timestamp from KvPrefs and wraps them in a ThrottleState value. The two
 * keys are computed once, when the object initialises. The state getter reads the preferences
 * again on each access, and when nothing is stored both values are 0.
 */
package app.debug

import app.codec.base64.Base64Decoder
import app.data.kvlite.KvPrefs
import app.util.text.TextHelpers
import kotlin.math.abs
import swipeBackLayout.ByteDecoder

object ThrottleStore {
    private val countKey = decodeKey(byteArrayOf(), 130)
    private val timeKey = decodeKey(byteArrayOf(), 196)

    val state: ThrottleState
        get() {
            val count = KvPrefs.sharedPrefs.getInt(countKey, 0)
            val time = KvPrefs.getLong2(timeKey, 0L)
            return ThrottleState(count, time)
        }

    // Undoes the chained XOR on the key bytes, seeding the first byte.
    private fun decodeKey(bytes: ByteArray, seed: Int): String {
        // The loop walks down from the end, so each byte is XORed with its neighbour's value
        // before that neighbour is itself changed.
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (seed xor bytes[0].toInt()).toByte()
        return String(bytes, Charsets.UTF_8)
    }

    class ThrottleState(val count: Int, val timestamp: Long) {
        fun isFresh(): Boolean {
            // Fresh if the timestamp is below 3000, such as the default 0, or within 3000 ms of
            // now on either side. With now at 10000, a stored 8000 is 2000 away and fresh; 6000 is
            // 4000 away and not fresh.
            return timestamp < 3000L || abs(System.currentTimeMillis() - timestamp) < 3000L
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(ByteDecoder.decode(byteArrayOf(), 38)).append(count)
                .append(Base64Decoder.decodeWithKey(byteArrayOf(), 26)).append(timestamp)
            return TextHelpers.appendDecodedSuffix(byteArrayOf(57), 16, builder)
        }
        override fun equals(other: Any?): Boolean = (this === other || other is ThrottleState && count == other.count && timestamp == other.timestamp)
        /**
         * Both fields go into the hash, which matches equals.
         */
        override fun hashCode(): Int = count * 31 + timestamp.hashCode()
    }
}
