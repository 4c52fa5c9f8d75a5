package com.toolkit.common.util.time

import app.keepalive.work.AliveWorkScheduler

object TimeUtils {

    /** Seconds from now to the next whole minute for 60: AliveWorkScheduler.secondsUntil, as NetworkUpdate waits. */
    fun nextDelay(intervalSeconds: Int): Int = AliveWorkScheduler.secondsUntil(intervalSeconds)
}
