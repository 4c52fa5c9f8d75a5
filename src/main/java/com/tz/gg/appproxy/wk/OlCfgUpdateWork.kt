/*
 * A WorkManager worker that decides whether online configuration is due for a refresh and, if it
 * is, triggers one. startWork returns a future that a coroutine on the IO dispatcher completes. In
 * debug builds the coroutine reports success straight away. Otherwise it compares the time since
 * the last config update with one of two intervals, chosen by the last success code and by whether
 * a display config exists. After that it calls SessionManager.update(false) when due, reports
 * success and re-arms AliveWorkScheduler.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.app.config.core.BuildConfig
import app.keepalive.work.AliveWorkScheduler
import app.config.online.OnlinePersistence
import app.config.online.SessionManager
import com.google.common.util.concurrent.ListenableFuture
import com.logging.core.base.log.debug.AppLogger
import com.strings.concat.base.StringConcat
import com.strings.decode.base.core.StringDecoder
import androidx.concurrent.futures.CallbackToFutureAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import shared.text.TextDecoder
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class OlCfgUpdateWork(appContext: Context, workerParams: WorkerParameters) :
    ListenableWorker(appContext, workerParams) {

    /**
     * The future's result comes only from completer.set inside the coroutine. The lambda's return
     * value, workTag, is just the label CallbackToFutureAdapter uses when describing the future.
     */
    override fun startWork(): ListenableFuture<Result> =
        CallbackToFutureAdapter.getFuture { completer ->
            GlobalScope.launch(
                Dispatchers.IO,
            ) {
                workManager.info(byteArrayOf().let { bs ->
                    for (i in 16 downTo 1) bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                    bs[0] = (203 xor bs[0].toInt()).toByte()
                    String(bs)
                })
                // Debug builds skip the interval check and never call SessionManager.update.
                if (BuildConfig.DEBUG) {
                    completer.set(
                        ListenableWorker.Result.success()
                    )
                    AliveWorkScheduler.instance.schedule(7200L)
                    // Returning here prevents a second completer.set and a second schedule call
                    // further down.
                    return@launch
                }
                var isTime: Boolean
                OnlinePersistence.apply {
                    // abs keeps the gap positive if the clock moved backward, e.g. last update at
                    // 10,000 and now 4,000 gives 6,000.
                    val elapsedMillis =
                        abs(System.currentTimeMillis() - lastConfigUpdateTimeMillis())
                    val lastCode = lastUpdateSuccCode()
                    // When the last success code matches, the longer interval applies: 4 h =
                    // 14,400,000 ms, so an elapsed time of 3 h is not yet due.
                    if (lastCode == TextDecoder.decode(byteArrayOf(), 138)) {
                        isTime = elapsedMillis >= maxIntervalMillis
                        if (!isTime) {
                            workManager.debug(
                                StringDecoder.decode(byteArrayOf(), 199) + elapsedMillis +
                                    TextDecoder.decode(byteArrayOf(), 189) + maxIntervalMillis + ")"
                            )
                        }
                    } else if (SessionManager.currentDisplayConfigOrNull() == null) {
                        // With no current display config, an update is due no matter how little
                        // time has passed.
                        isTime = true
                    } else {
                        // Otherwise the shorter interval applies: 60 min = 3,600,000 ms, so an
                        // elapsed time of 45 min is skipped and only logged.
                        isTime = elapsedMillis >= minIntervalMillis
                        if (!isTime) {
                            val middle = byteArrayOf().let { bs ->
                                for (i in 7 downTo 1) bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                                bs[0] = (89 xor bs[0].toInt()).toByte()
                                String(bs)
                            }
                            workManager.debug(
                                StringDecoder.decode(byteArrayOf(), 146) + middle +
                                    StringDecoder.decode(byteArrayOf(), 185) + elapsedMillis +
                                    TextDecoder.decode(byteArrayOf(), 217) + minIntervalMillis + ")"
                            )
                        }
                    }
                }
                if (isTime) {
                    workManager.debug(byteArrayOf().let { bs ->
                        for (i in 11 downTo 1) bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                        bs[0] = (237 xor bs[0].toInt()).toByte()
                        String(bs)
                    })
                    SessionManager.update(false)
                }
                // Success is reported whether or not an update ran, so WorkManager does not retry
                // this run. The next check depends on the scheduler call that follows.
                completer.set(ListenableWorker.Result.success())
                AliveWorkScheduler.instance.schedule(7200L)
            }
            workTag
        }

    companion object {
        // Each byte is XOR-chained with the previous one; the first is keyed with a constant.
        val workTag: String = byteArrayOf().let { bs ->
            for (i in bs.size - 1 downTo 1) bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            bs[0] = (109 xor bs[0].toInt()).toByte()
            String(bs)
        }

        /**
         * This is built from workTag, so it relies on workTag being initialized first, which the
         * declaration order guarantees.
         */
        val uniqueWorkName: String =
            StringConcat.decodeAppend(byteArrayOf(), 52, StringBuilder(), workTag)

        val minIntervalMillis: Long = TimeUnit.MINUTES.toMillis(60)

        internal val maxIntervalMillis: Long = TimeUnit.HOURS.toMillis(4)

        /**
         * The getter creates a new logger named by uniqueWorkName on every access.
         */
        private val Companion.workManager
            get() = AppLogger.create(uniqueWorkName)
    }
}
