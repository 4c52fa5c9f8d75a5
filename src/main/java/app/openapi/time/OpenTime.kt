/*
 * Holds one snapshot of server time, wall-clock time and time since boot, where -1 means unset,
 * and judges whether that snapshot can still be trusted.
 */
package app.openapi.time

import android.os.SystemClock
import kotlin.math.abs

/**
 * 开机时间记录
 *
 * @property serverTime Long 服务器时间
 * @property localTime Long 本地时间
 * @property startTime Long SystemClock.elapsedRealtime() 开机后的时间
 */
class OpenTime {

    var serverTime: Long = -1

    var localTime: Long = -1

    var startTime: Long = -1

    /**
     * 检查数据是否可信：已有服务器时间，或本地时间与开机时间各自流逝的差值小于 1 秒（本地时间未被修改）
     *
     * @return Boolean true: 可信
     */
    fun isValid(): Boolean {
        if (serverTime > 0) {
            return true
        }
        val timeInterval = (System.currentTimeMillis() - localTime)
        val startInterval = (SystemClock.elapsedRealtime() - startTime)
        LogUtil.i("OpenTime", "check: timeInterval:${timeInterval} startInterval:${startInterval}")
        // Both clocks should advance by the same amount. For example, a saved local time of 10,000
        // and start of 5,000, read at 70,000 and 65,400, differ by 400 and pass. A clock moved
        // forward by an hour fails.
        return abs(timeInterval - startInterval) < 1000
    }

    override fun toString(): String {
        return StringBuilder().append("OpenTime(serverTime=").append(serverTime)
            .append(", localTime=")
            .append(localTime).append(", startTime=").append(startTime).append(')').toString()
    }


}
