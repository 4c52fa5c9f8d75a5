/*
 * Runs as a WorkManager task that keeps a persisted daily counter and then reschedules itself.
 * startWork hands the work to an IO coroutine, which reads the entity stored under counterKey. It
 * sets the counter to 1 when the entity is absent or zero, and otherwise adds one only once the
 * clock has passed 01:00:01 on the day after the last update. The future resolves with success in
 * every branch, and the next run is then booked for 01:00:01 tomorrow through AliveWorkScheduler.
 * Both keys are built once in the companion's init before any run reads them.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.debug.EventDispatcher
import app.keepalive.work.AliveWorkScheduler
import com.app.core.tracker.alive.formatTime
import com.base.lib.core.data.kv.RequestFactory
import app.common.base.util.log.impl.AppLogger
import com.google.common.util.concurrent.ListenableFuture
import java.util.Calendar
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class AppAliveWork(context: Context, parameters: WorkerParameters) : ListenableWorker(context, parameters) {

    companion object {

        @JvmField
        val aliveRecordKey: String

        @JvmField
        val counterKey: String

        /**
         * The loop runs from the last index down, so each byte is XORed with a predecessor that
         * has not been changed yet.
         */
        init {
            // Each byte is XOR-chained with the previous one; the first byte uses a fixed key.
            val aliveRecordBytes = byteArrayOf()
            for (i in aliveRecordBytes.size - 1 downTo 1) {
                aliveRecordBytes[i] = (aliveRecordBytes[i].toInt() xor aliveRecordBytes[i - 1].toInt()).toByte()
            }
            aliveRecordBytes[0] = (101 xor aliveRecordBytes[0].toInt()).toByte()
            aliveRecordKey = String(aliveRecordBytes, Charsets.UTF_8)
            val counterBytes = byteArrayOf()
            for (i in counterBytes.size - 1 downTo 1) {
                counterBytes[i] = (counterBytes[i].toInt() xor counterBytes[i - 1].toInt()).toByte()
            }
            counterBytes[0] = (10 xor counterBytes[0].toInt()).toByte()
            counterKey = String(counterBytes, Charsets.UTF_8)
        }

        /**
         * This is a getter, so a new logger tagged with aliveRecordKey is created on every access.
         */
        private val logger: AppLogger.Logger
            get() = AppLogger.create(aliveRecordKey)
    }

    override fun startWork(): ListenableFuture<Result> {
        return CallbackToFutureAdapter.getFuture(object : CallbackToFutureAdapter.Resolver<Result> {
            override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Result>): Any {
                // attachCompleter returns at once, and this coroutine completes the future later.
                GlobalScope.launch(Dispatchers.IO) {
                    logger.debug(OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 145))
                    val countEntity = RequestFactory.getEntity(counterKey)
                    val currentCalendar = Calendar.getInstance()
                    // A missing or zero counter becomes 1 with no time check.
                    if (countEntity == null || countEntity.int1 == 0){
                        logger.debug("${oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 84)}${countEntity?.int1})")
                        EventDispatcher.onError(oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 186))
                        RequestFactory.saveEntity(counterKey, 1)
                    }else{
                        val recordTimeCalendar = Calendar.getInstance()
                        recordTimeCalendar.timeInMillis = countEntity.updatedAt
                        // The threshold is 01:00:01 on the day after the last update. A record
                        // updated at 23:50 on day D counts again only after 01:00:01 on day D+1,
                        // so runs before that are logged and skipped.
                        Calendar.getInstance().let { calendar ->
                            calendar.timeInMillis = countEntity.updatedAt
                            calendar.add(Calendar.DAY_OF_MONTH, 1)
                            calendar[Calendar.HOUR_OF_DAY] = 1
                            calendar[Calendar.MINUTE] = 0
                            calendar[Calendar.SECOND] = 1
                            calendar[Calendar.MILLISECOND] = 0
                            logger.info("${recordTimeCalendar.formatTime()}${oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 5)}${calendar.formatTime()}${OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 224)}${currentCalendar.formatTime()}")
                            // after is strict, so a run at exactly the threshold millisecond does
                            // not count.
                            if (currentCalendar.after(calendar)){
                                logger.debug("${OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 50)}${countEntity.int1}${OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 147)}${countEntity.int1 + 1})")
                                EventDispatcher.onError(OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 111))
                                RequestFactory.saveEntity(counterKey, countEntity.int1 + 1)
                            }else{
                                logger.warn("${oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 125)}${countEntity.int1})")
                            }
                        }
                    }
                    // Success is reported in every branch before rescheduling, so the counter
                    // outcome never fails the work.
                    completer.set(Result.success())
                    // Next run: tomorrow at 01:00:01.
                    Calendar.getInstance().let { calendar ->
                        calendar[currentCalendar[Calendar.YEAR], currentCalendar[Calendar.MONTH], currentCalendar[Calendar.DAY_OF_MONTH], 1, 0] = 1
                        calendar.add(Calendar.DAY_OF_MONTH, 1)
                        (calendar.timeInMillis - System.currentTimeMillis()).let { delay ->
                            logger.debug("${oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 148)}${calendar.formatTime()}${oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 194)}${delay / 1000 / 60 / 60}:${(delay / 1000 / 60) % 60}:${(delay / 1000) % 60})")
                            // Integer division truncates to whole seconds. A run at 13:30:00 gives
                            // 11 h 30 min 1 s, which is passed as 41401.
                            AliveWorkScheduler.instance.scheduleAppAlive(delay / 1000)
                        }
                    }
                }
                // This return value only labels the future for debugging.
                return aliveRecordKey
            }

        })
    }
}
