/*
 * Enqueues one-time WorkManager requests for several workers, each as unique work that a new call
 * replaces. All of them go through buildWorkRequest, which gives a network constraint, a 15-second
 * linear backoff and an optional initial delay. AliveSt scheduling is indirect: it queries the
 * unique work's state and leaves the enqueue decision to AliveStCheckTask on an executor built
 * from RxJava's io scheduler. Each schedule method checks disabled first, then obtains WorkManager
 * from the context held by AppComponentHolder.
 */
package app.keepalive.work

import androidx.work.Constraints
import androidx.work.OneTimeWorkRequest
import androidx.work.impl.WorkManagerImpl

import android.content.Context

import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType

import app.di.providers.AppComponentHolder

import com.tz.gg.appproxy.wk.AliveStWork
import com.tz.gg.appproxy.wk.AppAliveWork
import com.tz.gg.appproxy.wk.OlCfgUpdateWork
import com.tz.gg.appproxy.wk.SdkConfigDogWork
import com.tz.gg.appproxy.wk.SdkConfigUpdateWork
import com.tz.gg.appproxy.wk.SdkMMCWork

import java.util.Calendar
import java.util.concurrent.TimeUnit

import kotlin.math.abs

import app.debug.AppProxy
import app.codec.TextDecoder
import app.strings.StringDecoder
import app.concurrent.SchedulerExecutor

import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * 保活相关 WorkRequest 的统一调度器。
 *
 * 各任务均以 [ExistingWorkPolicy.REPLACE] 方式入队，统一使用线性退避策略；
 * 除 AliveStWork 外均要求联网。
 * - [scheduleAliveSt] 安排 AliveStWork（仅在同名任务不存在或已结束时重新入队）
 * - [scheduleSdkMMC] 安排 SdkMMCWork
 * - [scheduleOlCfgUpdate] 安排 OlCfgUpdateWork
 * - [scheduleSdkConfigDog] 安排 SdkConfigDogWork
 * - [scheduleAppAlive] 安排 AppAliveWork
 * - [scheduleSdkConfigUpdate] 安排 SdkConfigUpdateWork
 *
 * [disabled] 为 true 时所有调度方法直接返回。
 */
object AliveWorkScheduler {

    /** 禁用标记，为 true 时所有调度方法直接返回。 */
    @JvmField
    var disabled: Boolean = false

    /**
     * The context is read from AppComponentHolder on every access rather than cached.
     */
    private val context: Context
        get() = AppComponentHolder.baseAppComponent.context

    // ──────────────────── 工具方法 ────────────────────

    /**
     * 格式化时间为 "yyyy-M-d H:m:s" 字符串。
     */
    @JvmStatic
    fun formatTime(c: Calendar): String =
        "${c.get(Calendar.YEAR)}-${c.get(Calendar.MONTH) + 1}-${c.get(Calendar.DAY_OF_MONTH)} " +
            "${c.get(Calendar.HOUR_OF_DAY)}:${c.get(Calendar.MINUTE)}:${c.get(Calendar.SECOND)}"

    /**
     * 计算 n 与当前时间秒数（0-59）之差的绝对值；差为 0 时返回 n。
     */
    @JvmStatic
    fun secondsUntil(n: Int): Int {
        val now = Calendar.getInstance().get(Calendar.SECOND)
        val r = abs(n - now)
        // abs makes the result a distance in either direction, so n = 10 gives 5 both at second 5
        // and at second 15. At second 10 the difference is 0, so 10 itself is returned.
        return if (r > 0) r else n
    }

    // ──────────────────── AliveStWork ────────────────────

    /**
     * 安排 AliveStWork。
     *
     * 先查询同名唯一任务的状态：若不存在或已结束则重新入队，仍在进行中则只记录日志。
     *
     * @param delaySeconds 延迟秒数。
     */
    fun scheduleAliveSt(delaySeconds: Long) {
        // Returns before any WorkManager call, so while disabled nothing is queried or enqueued.
        if (disabled) return
        val wm = WorkManagerImpl.getInstance(context)
        // The query is asynchronous. Its result is read only inside AliveStCheckTask, which the
        // listener runs once the future completes.
        val f = wm.getWorkInfosForUniqueWork(AliveStWork.logPrefix)
        // 查询结果就绪后，在调度器线程上检查任务状态并决定是否重新入队
        f.addListener(AliveStCheckTask(f, delaySeconds, wm), SchedulerExecutor(Schedulers.io()))
    }

    // ──────────────────── SdkMMCWork ────────────────────

    /**
     * 安排 [SdkMMCWork]。
     */
    fun scheduleSdkMMC(delaySeconds: Long) {
        if (disabled) return
        val wm = WorkManagerImpl.getInstance(context)
        // REPLACE cancels any pending or running work under this name and starts the delay again
        // from now, so repeated calls postpone the work rather than stack copies.
        wm.enqueueUniqueWork(
            TextDecoder.decode(byteArrayOf(), 7),
            ExistingWorkPolicy.REPLACE,
            buildWorkRequest(OneTimeWorkRequest.Builder(SdkMMCWork::class.java), delaySeconds).build()
        )
        // Logs the requested delay between two decoded text fragments.
        AppProxy.getInstance().log("${TextDecoder.decode(byteArrayOf(), 64)}${delaySeconds}${StringDecoder.decode(byteArrayOf(), 35)}")
    }

    // ──────────────────── 通用 WorkRequest 构建器 ────────────────────

    /**
     * 通用 WorkRequest 构建器：统一设置联网约束 + 线性退避策略。
     *
     * 退避策略：固定 15 秒线性退避。
     *
     * @param builder  目标 Worker 的 OneTimeWorkRequest.Builder
     * @param delaySeconds 初始延迟秒数，<= 0 时立即执行
     */
    fun buildWorkRequest(
        builder: OneTimeWorkRequest.Builder,
        delaySeconds: Long
    ): OneTimeWorkRequest.Builder {
        // Every request built here requires a connected network. A caller that needs no network
        // must overwrite the constraint afterwards, as AliveStCheckTask does.
        val c = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        val req = builder.apply {
            setConstraints(c)
            // With LINEAR and 15 seconds, retries wait roughly 15 s times the attempt count: about
            // 15, 30, 45 seconds.
            setBackoffCriteria(BackoffPolicy.LINEAR, 15, TimeUnit.SECONDS)
            // Zero or negative delays set no initial delay, so delaySeconds = -5 behaves like 0
            // and the work is eligible once its constraints hold.
            if (delaySeconds > 0) {
                setInitialDelay(delaySeconds, TimeUnit.SECONDS)
            }
        }
        // Returns the same builder it received, now modified, so callers can add settings before
        // build().
        return req
    }

    // ──────────────────── OlCfgUpdateWork ────────────────────

    /**
     * 安排 [OlCfgUpdateWork]。
     */
    fun scheduleOlCfgUpdate(delaySeconds: Long) {
        if (disabled) return
        val wm = WorkManagerImpl.getInstance(context)
        // The unique name comes from the worker class here. REPLACE affects only work queued under
        // that exact name.
        wm.enqueueUniqueWork(
            OlCfgUpdateWork.workTag,
            ExistingWorkPolicy.REPLACE,
            buildWorkRequest(OneTimeWorkRequest.Builder(OlCfgUpdateWork::class.java), delaySeconds).build()
        )
        AppProxy.getInstance().log("${TextDecoder.decode(byteArrayOf(), 190)}${delaySeconds}${StringDecoder.decode(byteArrayOf(), 7)}")
    }

    // ──────────────────── SdkConfigDogWork ────────────────────

    /**
     * 安排 [SdkConfigDogWork]。
     */
    fun scheduleSdkConfigDog(delaySeconds: Long) {
        if (disabled) return
        val wm = WorkManagerImpl.getInstance(context)
        wm.enqueueUniqueWork(
            SdkConfigDogWork.logTag,
            ExistingWorkPolicy.REPLACE,
            buildWorkRequest(OneTimeWorkRequest.Builder(SdkConfigDogWork::class.java), delaySeconds).build()
        )
        // Both fragments around the delay come from StringDecoder, unlike most other calls here,
        // which mix the two decoders.
        AppProxy.getInstance().log("${StringDecoder.decode(byteArrayOf(), 225)}${delaySeconds}${StringDecoder.decode(byteArrayOf(), 40)}")
    }

    // ──────────────────── AppAliveWork ────────────────────

    /**
     * 安排 [AppAliveWork]。
     */
    fun scheduleAppAlive(delaySeconds: Long) {
        if (disabled) return
        val wm = WorkManagerImpl.getInstance(context)
        wm.enqueueUniqueWork(
            AppAliveWork.aliveRecordKey,
            ExistingWorkPolicy.REPLACE,
            buildWorkRequest(OneTimeWorkRequest.Builder(AppAliveWork::class.java), delaySeconds).build()
        )
        AppProxy.getInstance().log("${StringDecoder.decode(byteArrayOf(), 120)}${delaySeconds}${TextDecoder.decode(byteArrayOf(), 5)}")
    }

    // ──────────────────── SdkConfigUpdateWork ────────────────────

    /**
     * 安排 [SdkConfigUpdateWork]。
     */
    fun scheduleSdkConfigUpdate(delaySeconds: Long) {
        if (disabled) return
        val wm = WorkManagerImpl.getInstance(context)
        wm.enqueueUniqueWork(
            SdkConfigUpdateWork.workTag,
            ExistingWorkPolicy.REPLACE,
            buildWorkRequest(OneTimeWorkRequest.Builder(SdkConfigUpdateWork::class.java), delaySeconds).build()
        )
        // Unlike the other schedule methods, this one reports through info() instead of log().
        AppProxy.getInstance().info("${TextDecoder.decode(byteArrayOf(), 11)}${delaySeconds}${TextDecoder.decode(byteArrayOf(), 206)}")
    }
}
