/*
 * Refreshes the device's located city in the background and starts the weather service only when
 * the location's area code differs from the last successfully located city. The location request
 * runs on the IO scheduler, and its success or error callback completes the future that
 * WorkManager waits on. After every successful lookup, a fresh location update is enqueued for the
 * next half-hour mark.
 */
package com.dn.cxs.dragonking.weather.work

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.google.common.util.concurrent.ListenableFuture
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.city.cache.CityManager
import shared.base.common.lib.core.di.AppComponentHolder
import shared.base.common.lib.util.log.AppLogger
import app.weather.location.work.WeatherWorkScheduler
import shared.base.weather.app.service.schedule.startWeatherService

class CityLocationUpdateWork(appContext: Context, workerParams: WorkerParameters)
    : ListenableWorker(appContext, workerParams) {
    override fun startWork(): ListenableFuture<Result> {
        AppLogger.getLogger(TAG).i("will begin updating location work")
        return CallbackToFutureAdapter.getFuture { c ->
            val oldCity = CityManager.locatedCityRelay.value.takeIf { it?.isSuccess() == true }
                ?.data
            CityManager.location(AppComponentHolder.baseAppComponent.context)
                .subscribeOn(Schedulers.io())
                .subscribe({ city ->

                    if (city.adCodeAmap != oldCity?.adCodeAmap) {
                        c.set(Result.success())
                        GlobalScope.launch(Dispatchers.Main) { startWeatherService(city) }
                        AppLogger.getLogger(TAG).i("city changed. [$oldCity] -> [$city]")
                    } else {
                        c.set(Result.success())
                        AppLogger.getLogger(TAG).i("same city")
                    }
                    // 排程下一次定位工作
                    val minute = Calendar.getInstance().get(Calendar.MINUTE)
                    WeatherWorkScheduler.enqueueLocationUpdate(
                        applicationContext,
                        ((if (minute >= 30) 60 else 30) - minute) * 60L
                    )
                }, {
                    // On error the work fails and this path enqueues no next location update.
                    c.set(Result.failure())
                })
            // The returned value serves only as the future's debug label.
            TAG }
    }

    companion object {
        private const val TAG = "WeatherService:loc"
    }
}
