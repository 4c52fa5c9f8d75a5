package com.tz.gg.appproxy.wk

import app.config.online.OnlinePersistence
import app.keepalive.work.AliveWorkScheduler

/** The names under which OlCfgUpdateWork reads the last update and schedules the next one. */
internal val AliveWorkScheduler.instance get() = this
internal fun AliveWorkScheduler.schedule(delaySeconds: Long) = scheduleOlCfgUpdate(delaySeconds)
internal suspend fun OnlinePersistence.lastConfigUpdateTimeMillis() = getUpdateTime()
internal suspend fun OnlinePersistence.lastUpdateSuccCode() = getRespStatus()
