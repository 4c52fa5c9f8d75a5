/*
 * Runs a background check of the SDK app configuration and then schedules the next check.
 * startWork reloads app info if the proxy has started, then launches a coroutine that waits, polls
 * the current app config until it reports success or failure, and completes the future. The worker
 * always reports success. After success the next run is scheduled in one hour. Otherwise it is
 * scheduled in 15 seconds when the ad listener has no config yet, or in 30 minutes when it does.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.google.common.util.concurrent.ListenableFuture
import com.ads.core.banner.listener.AdListener
import com.base.util.log.core.api.Logger
import app.debug.AppProxy
import app.keepalive.work.AliveWorkScheduler
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class SdkConfigUpdateWork(applicationContext: Context, parameters: WorkerParameters) : ListenableWorker(applicationContext, parameters) {

    override fun startWork(): ListenableFuture<Result> {
        // The future is completed later, from the coroutine, so WorkManager treats the work as
        // running until the polling ends.
        return CallbackToFutureAdapter.getFuture { completer ->
            val appProxy = AppProxy.instance
            // App info is reloaded only when the proxy has already started.
            if (AppProxy.isStarted) {
                appProxy.logger.info(run {
                    val bs = byteArrayOf()
                    for (i in 20 downTo 1) {
                        bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                    }
                    bs[0] = (120 xor bs[0].toInt()).toByte()
                    String(bs, Charsets.UTF_8)
                })
                AppProxy.appInfo.reload()
            }

            GlobalScope.launch {
                // The first poll happens after an initial 10-second wait plus the 1-second
                // interval.
                delay(10000)

                // Tries remaining. With 10 tries and an undecided config, the loop polls ten
                // times, reaching zero about 20 seconds after start.
                var counter = 10
                // 1: failure, 0: success, -1: not decided yet
                var successFlag = -1

                while (true) {
                    // interval 1 sec
                    delay(1000)

                    // When the coroutine is cancelled or WorkManager stops the worker, the loop
                    // exits early. The code after the loop still runs, so the result is set and a
                    // new run is scheduled.
                    if (!isActive || isStopped) {
                        break
                    }

                    val appConfig = appProxy.currentAppConfig()
                    successFlag =
                        if (appConfig.isFailure()) {
                            1
                        } else if (appConfig.isSuccess()) {
                            0
                        } else {
                            -1
                        }
                    // The loop stops as soon as the config has decided, either way.
                    if (successFlag != -1) {
                        break
                    }

                    if (--counter <= 0) {
                        break
                    }
                }

                // Logs how many tries were left when polling ended.
                getStore().debug(oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 216) + counter)

                // Any flag other than 0 goes to the failure path, including -1 from a timeout or a
                // stop.
                if (successFlag == 0) {
                    // success end
                    completer.set(Result.success())
                    getStore().info(run {
                        val bs = byteArrayOf()
                        for (i in 21 downTo 1) {
                            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                        }
                        bs[0] = (43 xor bs[0].toInt()).toByte()
                        String(bs, Charsets.UTF_8)
                    })
                    AliveWorkScheduler.instance.scheduleSdkConfigUpdate(TimeUnit.HOURS.toSeconds(1))
                } else {
                    // failure end
                    completer.set(Result.success())
                    getStore().warn(run {
                        val bs = byteArrayOf()
                        for (i in 21 downTo 1) {
                            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                        }
                        bs[0] = (29 xor bs[0].toInt()).toByte()
                        String(bs, Charsets.UTF_8)
                    } + OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 100) + successFlag + ")")
                    // A short 15-second retry is used while the ad listener still has no config at
                    // all.
                    val sec = if (AdListener.Companion.getInstance().getConfig() == null) {
                        TimeUnit.SECONDS.toSeconds(15)
                    } else {
                        TimeUnit.MINUTES.toSeconds(30)
                    }
                    AliveWorkScheduler.instance.scheduleSdkConfigUpdate(sec)
                }
            }
        }
    }

    /**
     * Stopping needs no handling here, because the polling loop checks isStopped itself.
     */
    override fun onStopped() {
    }

    companion object {
        @JvmField
        val workTag: String = run {
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (83 xor bs[0].toInt()).toByte()
            String(bs, Charsets.UTF_8)
        }

        @JvmField
        val storeKey: String = app.util.text.TextHelpers.appendDecodedAndStr(byteArrayOf(), 229, StringBuilder(), workTag)

        /**
         * A new tagged logger is created on each call, keyed by storeKey.
         */
        private fun getStore(): Logger.Tagged {
            return Logger.create(storeKey)
        }
    }
}
