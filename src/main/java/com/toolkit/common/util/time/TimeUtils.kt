package com.toolkit.common.util.time

object TimeUtils {

    /** Seconds from now to the next whole multiple of [intervalSeconds] on the clock. */
    fun nextDelay(intervalSeconds: Int): Int {
        val nowSeconds = (System.currentTimeMillis() / 1000 % intervalSeconds).toInt()
        return intervalSeconds - nowSeconds
    }
}
