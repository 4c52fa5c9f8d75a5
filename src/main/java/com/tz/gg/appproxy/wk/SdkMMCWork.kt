/*
 * Refreshes the app information held by AppProxy when AppProxy reports it has started, then
 * reports success to WorkManager and schedules its own next run through AliveWorkScheduler. The
 * work repeats only while each run reaches that scheduling step.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.google.common.util.concurrent.ListenableFuture
import common.app.log.core.util.logger.Logger
import app.debug.AppProxy
import app.keepalive.work.AliveWorkScheduler
import common.text.codec.strings.decode.StringDecoder
import kotlin.math.roundToLong
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import support.encoding.ByteStringDecoder

internal class SdkMMCWork(context : Context, parameters: WorkerParameters) :
  ListenableWorker(context, parameters) {

  override fun startWork(): ListenableFuture<Result> {
    return CallbackToFutureAdapter.getFuture(ResultResolver)
  }
  /**
   * A stateless resolver shared by every run; each startWork call hands it a fresh completer,
   * which a coroutine completes.
   */
  object ResultResolver : CallbackToFutureAdapter.Resolver<Result> {
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Result>): Any? {
      var job: Job = GlobalScope.launch {
        Logger.tag(ByteStringDecoder.decode(byteArrayOf(), 140)).log(StringDecoder.decode(byteArrayOf(), 60))
        if (AppProxy.isStarted) {
          AppProxy.appInfo.refresh()
        }
        // Success is set before rescheduling, so a scheduling failure leaves the result unchanged.
        // The jitter is 0 to under 14, so the delay is 1800 to 1814; for example, a jitter of 6.6
        // rounds to 7, giving 1807.
        completer.set(Result.success())
        // Random jitter added on top of the base delay
        val nextTime = Math.random() * 14
        // Schedule next work
        AliveWorkScheduler.instance.scheduleSdkMMC(nextTime.roundToLong() + 1800L)
      }
      return job
    }
  }

  companion object {
    private val TAG = StringDecoder.decode(byteArrayOf(), 179)
    private val WORK_NAME = StringDecoder.decode(byteArrayOf(), 177)
  }
}
