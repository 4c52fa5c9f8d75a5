/*
 * Estimates server time by pairing a fetched server timestamp with the device's elapsed-since-boot
 * clock, and records first-start and first-active timestamps. requestServerTime fetches the
 * anchor, stores it in the shared state holder and persists it. createTimestamp reads that anchor,
 * from memory first and then storage, to extrapolate the current server time. The first-start and
 * first-active getters cache stored values and replace invalid ones with a fresh timestamp. That
 * timestamp's server time stays 0 until a later successful request back-dates it from the elapsed
 * clock.
 */
package app.openapi.time

import android.annotation.SuppressLint
import android.content.Context
import android.os.SystemClock

class OpenTimeManager private constructor() {

    /**
     * Created on first .value access; its openTime is the anchor shared by createTimestamp and
     * requestServerTime.
     */
    private val stateHolder = lazy { ServerTimeImpl() }
    private var firstStartAt: OpenTime? = null   //第一次启动时间
    private var firstActiveAt: OpenTime? = null   //第一次活跃时间

    var enabled: Boolean = false

    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var CONTEXT: Context

        private val lazyInstance = lazy { OpenTimeManager() }

        //全局的开放式时间管理器
        val instance: OpenTimeManager by lazyInstance
    }

    //从缓存获取第一次启动的时间
    fun getFirstStartAt(): OpenTime? {
        // Reloads from storage when nothing is cached or the cache is invalid; a missing stored
        // value leaves null, which is returned.
        if (firstStartAt == null || !firstStartAt!!.isValid) {
            firstStartAt = TimeHelper.getOpenTime("key_first_start_at")
            val nowFirst = firstStartAt
            if (nowFirst != null && !nowFirst.isValid) {
                //做一个补偿处理，但是这个时间是第一次启动运行的，无法是准确的
                firstStartAt = createTimestamp()
                TimeHelper.saveOpenTime("key_first_start_at", firstStartAt!!)
            }
        }
        return firstStartAt
    }


    fun getFirstActiveAt(): OpenTime? {
        if (firstActiveAt == null || !firstActiveAt!!.isValid) {
            firstActiveAt = TimeHelper.getOpenTime("key_first_active_at")
            val nowFirst = firstActiveAt
            if (nowFirst != null && !nowFirst.isValid) {
                //做一个补偿处理，但是这个时间是第一次启动运行的，无法是准确的
                firstActiveAt = createTimestamp()
                TimeHelper.saveOpenTime("key_first_active_at", firstActiveAt!!)
            }
        }
        return firstActiveAt
    }

    fun createTimestamp(): OpenTime {
        val newTime = OpenTime()
        val timeSetTime = stateHolder.value.openTime ?: TimeHelper.getOpenTime("key_last_server_at")
        stateHolder.value.openTime = timeSetTime
        val serverTime = if (timeSetTime != null && timeSetTime.isValid) {
            //按开机后经过的时长推算当前的服务器时间
            val nowUptime = SystemClock.elapsedRealtime()
            // Example: anchor serverTime 1,000,000 and startTime 5,000, with elapsed time now
            // 8,000, gives 1,003,000.
            timeSetTime.serverTime + (nowUptime - timeSetTime.startTime)
        } else {
            // Without a valid anchor the server time stays 0, which requestServerTime later treats
            // as needing correction.
            0L
        }
        newTime.serverTime = serverTime
        newTime.localTime = System.currentTimeMillis()
        newTime.startTime = SystemClock.elapsedRealtime()
        return newTime
    }

    suspend fun requestServerTime(): Long {
        val serverTime = try {
            val serveerTimeThis = stateHolder.value.requestServerTime()
            val newOpenTime = OpenTime()
            newOpenTime.serverTime = serveerTimeThis
            newOpenTime.localTime = System.currentTimeMillis()
            newOpenTime.startTime = SystemClock.elapsedRealtime()
            stateHolder.value.openTime = newOpenTime
            TimeHelper.saveOpenTime("key_last_server_at", newOpenTime)
            serveerTimeThis
        } catch (ex: Exception) {
            ex.printStackTrace()
            0L
        }
        // A failed request (0) or a non-positive result skips the corrections below.
        if (serverTime <= 0L) {
            return serverTime
        }
        //第一次启动的时候，保存的是非准确时间，当获取到服务器时间后，需要矫正一次保存起来的，这样后面的计算就基于正确时间了
        val firstAt = getFirstStartAt()
        if (firstAt != null && firstAt.serverTime <= 0) {
            val started = firstAt.startTime
            val uptime = SystemClock.elapsedRealtime()
            // Back-dates by the time elapsed since the record: server 2,000,000, uptime 9,000 and
            // started 4,000 give 1,995,000.
            val newStartTime = serverTime - (uptime - started)
            firstAt.serverTime = newStartTime
            TimeHelper.saveOpenTime("key_first_start_at", firstAt)
        }
        //更新第一次活跃时间
        val firstActive = getFirstActiveAt()
        if (firstActive != null && firstActive.serverTime <= 0) {
            val started = firstActive.startTime
            val uptime = SystemClock.elapsedRealtime()
            val newStartTime = serverTime - (uptime - started)
            firstActive.serverTime = newStartTime
            TimeHelper.saveOpenTime("key_first_active_at", firstActive)
        }
        return serverTime
    }

}
