/*
 * Reports whether the stored session timestamp falls on today's calendar day. It recomputes only
 * when the three-hour ExpiringCache holds no value, then stores the new answer there.
 */
package app.props.console

import app.base.core.common.util.cache.ExpiringCache
import app.data.util.log.AppLogger
import app.debug.AppProxy
import app.util.codec.StringDecoder
import java.util.Calendar
import java.util.concurrent.TimeUnit

internal object DayChangeChecker {
    @JvmField
    val cache = ExpiringCache<Boolean>(TimeUnit.HOURS.toMillis(3))

    @JvmStatic
    fun canShowToday(): Boolean {
        return cache.get() ?: run {
            val v1 = AppProxy.observeSessionCounter().value.toLong()
            val v2 = System.currentTimeMillis()
            // Values under 1000, or not earlier than now, count as today. Across a year boundary
            // the gap is fixed at 365. For example, day 40 against day 42 of the same year gives
            // 2, so the method returns false.
            val daysAgo = if (v1 < 1000L || v2 <= v1) {
                0
            } else {
                val c1 = Calendar.getInstance()
                val c2 = Calendar.getInstance()
                c1.timeInMillis = v1
                c2.timeInMillis = v2

                val d1 = c1.get(Calendar.DAY_OF_YEAR)
                val d2 = c2.get(Calendar.DAY_OF_YEAR)

                val days = if (c1.get(Calendar.YEAR) != c2.get(Calendar.YEAR)) 365 else if (d1 != d2) Math.abs(d2 - d1) else 0
                AppLogger.log(StringDecoder.decodeXor6Lower(byteArrayOf(), 30) + days)
                days
            }
            (if (daysAgo > 0) 0 else 1).also { cache.set(it == 1) } == 1
        }
    }
}
