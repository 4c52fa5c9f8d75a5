package app.city.cache

import android.content.Context
import app.network.entity.weather.CityInfo
import io.reactivex.rxjava3.core.Flowable

/** Locating the device's city: its log tag, and the timed locate that follows a failed quick fix. */
object CityLocator {
    const val TAG = "CityLocator"

    fun locateFallback(context: Context): Flowable<CityInfo> = CityManager.locationWithTimeout(context)
}
