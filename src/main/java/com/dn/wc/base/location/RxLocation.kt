package com.dn.wc.base.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import androidx.core.content.ContextCompat
import app.network.entity.geo.IpLocation
import app.network.entity.geo.OwnIpEntity
import app.network.entity.geo.ResponseWrap
import app.network.entity.weather.CityInfo
import app.weather.repository.coroutine.WeatherRepositoryImp
import app.weather.repository.coroutine.getIpLocation
import app.weather.repository.coroutine.getRegeoLocation
import app.weather.repository.coroutine.ownIp
import com.amap.api.location.AMapLocation
import com.dn.common.lib.data.result.ApiResult
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx3.rxSingle
import location.client.ApiClient
import shared.base.common.lib.core.di.AppComponentHolder
import java.util.concurrent.TimeUnit

/**
 * The device's location and the server's lookups of places, as Rx streams.
 */
object RxLocation {

    /** Stands for "no fresh fix": the city is then looked up by IP. */
    val locationCache = Location("cache")

    private val context: Context
        get() = AppComponentHolder.baseAppComponent.context

    private fun locationManager() = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    private fun hasPermission() = ContextCompat.checkSelfPermission(context,
        Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

    private fun provider(manager: LocationManager): String? =
        listOf(LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER)
            .firstOrNull { manager.isProviderEnabled(it) }

    /** One fix from the device, or [locationCache] when none comes within [timeoutMs]. */
    fun locate(timeoutMs: Long): Flowable<Location> = Flowable.create<Location>({ emitter ->
        val manager = locationManager()
        val provider = provider(manager)
        if (!hasPermission() || provider == null) {
            emitter.onNext(locationCache)
            emitter.onComplete()
            return@create
        }
        val listener = object : LocationListener {
            override fun onLocationChanged(location: Location) {
                emitter.onNext(location)
                emitter.onComplete()
            }

            // Abstract up to Android 10, which calls them while the fix is awaited.
            override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
            override fun onProviderEnabled(provider: String) {}
            override fun onProviderDisabled(provider: String) {}
        }
        emitter.setCancellable { manager.removeUpdates(listener) }
        manager.requestSingleUpdate(provider, listener, Looper.getMainLooper())
    }, BackpressureStrategy.LATEST)
        .subscribeOn(AndroidSchedulers.mainThread())
        .timeout(timeoutMs, TimeUnit.MILLISECONDS, Flowable.just(locationCache))

    /** The device's last known fix; errorCode 12 without the permission, 4 without a fix. */
    fun queryAMapLocation(): Flowable<AMapLocation> = Flowable.fromCallable {
        val manager = locationManager()
        val last = if (hasPermission()) {
            provider(manager)?.let { manager.getLastKnownLocation(it) }
        } else null
        when {
            !hasPermission() -> AMapLocation(LocationManager.NETWORK_PROVIDER).apply { errorCode = 12 }
            last == null -> AMapLocation(LocationManager.NETWORK_PROVIDER).apply { errorCode = 4 }
            else -> AMapLocation(last)
        }
    }

    /** The city at a point, from the server's reverse geocoding. */
    fun regeocode(longitude: String, latitude: String): Flowable<CityInfo> =
        rxSingle(Dispatchers.IO) { getRegeoLocation(weatherRepository, "$longitude,$latitude") }
            .map { wrap ->
                val address = wrap.data?.regeocode?.addressComponent
                    ?: throw RuntimeException("Amap region no found.")
                CityInfo().apply {
                    name = address.getCityOrProvince()
                    district = address.district as? String ?: ""
                    province = address.province as? String ?: ""
                    adCodeAmap = address.adcode ?: ""
                    lng = longitude
                    lat = latitude
                }
            }
            .toFlowable()

    /** The server's city and place lookups. */
    val weatherRepository: WeatherRepositoryImp
        get() = WeatherRepositoryImp.instance

    /** The city at a point given latitude first. */
    fun reverseGeocode(latitude: String, longitude: String): Flowable<CityInfo> = regeocode(longitude, latitude)

    /** This device's place by its IP address, from the server. */
    fun queryOwnIp(): Flowable<ApiResult<OwnIpEntity>> =
        rxSingle(Dispatchers.IO) { toResult(ApiClient.locationApi.ownIp()) }.toFlowable()

    /** This device's city by its IP address, from the server. */
    fun queryIpLocation(): Flowable<ApiResult<IpLocation>> =
        rxSingle(Dispatchers.IO) { toResult(getIpLocation(weatherRepository)) }.toFlowable()

    private fun <T : Any> toResult(wrap: ResponseWrap<T>): ApiResult<T> =
        if (wrap.isSuccess && wrap.data != null) ApiResult.SuccessResult(wrap.data)
        else ApiResult.ErrorResult(wrap.message, null)
}
