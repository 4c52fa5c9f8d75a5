@file:JvmName("CalendarFormat")

package com.app.core.tracker.alive

import app.keepalive.work.AliveWorkScheduler
import java.util.Calendar

/** This time as the alive work logs it, "yyyy-M-d H:m:s". */
fun Calendar.formatTime(): String = AliveWorkScheduler.formatTime(this)
