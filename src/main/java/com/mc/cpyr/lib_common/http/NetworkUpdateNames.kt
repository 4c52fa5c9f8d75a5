package com.mc.cpyr.lib_common.http

import app.worker.UpdateScheduler

// The next network check under the name that NetworkUpdate schedules it by.
internal fun UpdateScheduler.delay(delay: Long) = schedule(delay)
internal fun UpdateScheduler.delay(delay: Int) = schedule(delay.toLong())
