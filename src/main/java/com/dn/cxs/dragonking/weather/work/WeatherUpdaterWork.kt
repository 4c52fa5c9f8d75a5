/*
 * Refreshes the current city's weather in the background and schedules the next refresh. startWork
 * reads the city from CityManager's relay, loads current, daily and hourly weather together on the
 * io scheduler, and turns the outcome into the worker's Result through a completer. The result is
 * retry when no city is available or a load fails, and success once a combined bundle arrives. On
 * success it re-enqueues itself under the unique name "upt:we" with an hour-dependent delay, and
 * enqueues a notification refresh one second later.
 */
package com.dn.cxs.dragonking.weather.work

import android.content.Context

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import com.app.base.core.common.di.ComponentHolder
import com.app.base.core.util.log.Logger
import com.app.weather.data.entity.WeatherBundle
import com.app.weather.data.remote.api.model.City
import com.app.weather.data.remote.api.model.CurrentWeather
import app.network.entity.weather.DailyForecast
import com.app.weather.data.remote.api.model.HourlyForecast
import app.city.cache.CityManager
import app.city.cache.WeatherRepository

import com.google.common.util.concurrent.ListenableFuture

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function3
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.Calendar
import java.util.concurrent.TimeUnit

import kotlin.math.roundToInt

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class WeatherUpdaterWork(
    context: Context, workerParams: WorkerParameters
) : ListenableWorker(context, workerParams) {

    override fun startWork(): ListenableFuture<Result> {
        Logger.tag("upt:we").info("start work")
        return CallbackToFutureAdapter.getFuture<Result> { completer ->
            val city = CityManager.currentCityRelay.current()
            // A city counts only when the relay holds a current value that reports success.
            val cityInfo =
                if (city != null && city.isSuccess()) city.data as City
                else null

            if (cityInfo == null) {
                // Rescheduling happens only on success further down, so retry is what makes
                // WorkManager run this worker again later.
                completer.set(Result.retry())
                Logger.tag("upt:we").error("city no found. should retry late")
                // The lambda's return value only labels the future for debugging; the result
                // itself comes from the completer.
                return@getFuture ""
            }

            val thm = cityInfo.thm
            val key = cityInfo.key
            val tok = cityInfo.tok

            // zip waits for one emission from each of the three loads and pairs them into a
            // WeatherBundle; an error from any of them goes to onError.
            val ob = Observable.zip(
                WeatherRepository.loadCurrent(thm, key, tok),
                WeatherRepository.loadDaily(thm, key, tok),
                WeatherRepository.loadHourly(thm, key, tok),
                // 合并三项天气数据
                Function3 { current: CurrentWeather, daily: DailyForecast, hourly: HourlyForecast ->
                    WeatherBundle(current, daily, hourly)
                }
            ).subscribeOn(Schedulers.io())

            ob.subscribeBy(onError = {
                completer.set(Result.retry())
                Logger.tag("upt:we").error("update weather error. ${it.message}")
            }, onNext = {
                val log = Logger.tag("upt:we")
                log.info("weather auto updated.")
                log.info(it.toString())
                completer.set(Result.success())

                // 计算下次更新的延迟
                val now = Calendar.getInstance()
                val hour = now.get(Calendar.HOUR_OF_DAY)
                val minute = now.get(Calendar.MINUTE)

                val delay: Long
                val cond: Int
                // 凌晨 0~5 点，延迟到 6 点
                delay = if (hour in 0..5) {
                    // Runs until 06:00 as the minutes left in this hour plus the whole hours after
                    // it; at 02:30 that is 60*30 + (6-2-1)*3600 = 1800 + 10800 = 12600 s, and at
                    // 05:00 it is 3600 s.
                    cond = 4
                    60L * (60 - minute) + (6 - hour - 1) * 3600L
                }
                // 早上 6点 到 8点，17分钟
                else if (hour in 6..8) {
                    cond = 1
                    1020L
                }
                // 白天 9点 到 18点，1小时
                else if (hour in 9..18) {
                    cond = 2
                    TimeUnit.HOURS.toSeconds(1L)
                }
                // 晚上 19点 到 24点，2小时
                else if (hour in 19..24) {
                    cond = 3
                    TimeUnit.HOURS.toSeconds(2L)
                }
                else {
                    // 不应该出现此条件
                    cond = 0
                    1020L
                }

                // 计算方式：
                // [微调时间]+randTime
                val rand = (Math.random() * 59).roundToInt()
                val realDelay = delay + rand
                Logger.tag("upt:we").debug(
                    "perform next delay: $hour:$minute (cond: $cond) -> [${delay}s]+(${rand}s)=${realDelay}s"
                )

                GlobalScope.launch {
                    // The next run waits the slot delay plus a random 0 to 59 s, for example 3600
                    // + 42 = 3642 s in the daytime slot; REPLACE under "upt:we" keeps a single
                    // pending updater.
                    WorkManager.getInstance(ComponentHolder.baseAppComponent.application())
                        .enqueueUniqueWork("upt:we", ExistingWorkPolicy.REPLACE,
                            OneTimeWorkRequestBuilder<WeatherUpdaterWork>()
                                .setInitialDelay(realDelay, TimeUnit.SECONDS)
                                .build())
                }

                // 1 秒后更新通知
                val application = ComponentHolder.baseAppComponent.application()
                WorkManager.getInstance(application).enqueueUniqueWork("upt:notify", ExistingWorkPolicy.REPLACE,
                    OneTimeWorkRequestBuilder<DirectUpdateNotificationWork>()
                        .setInitialDelay(1, TimeUnit.SECONDS)
                        .setBackoffCriteria(BackoffPolicy.LINEAR, 15, TimeUnit.SECONDS)
                        .build())
                Logger.tag("upt:notify").debug("enqueue update notification work. [1s]")
            })
            // The notification work above has its own unique name "upt:notify" with REPLACE, so
            // repeated successes leave one pending refresh, retried with a linear 15 s backoff.
            ob
        }
    }
}
