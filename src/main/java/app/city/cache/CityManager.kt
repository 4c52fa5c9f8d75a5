/*
 * Keeps the located city, the current city and the list of added cities in three live relays,
 * loads each from KvLite storage when the object is first used, and writes each back under the
 * same key when it changes. Locating runs as RxJava chains: a device fix is either
 * reverse-geocoded or, when only the cached-location marker comes back, replaced by an IP-based
 * lookup, and both are turned into a CityInfo. The locationWithTimeout and queryOwnIp chains post
 * the resolved name on EventBus as a CityNameEvent. The relays start in an error state, so code
 * such as addCity can tell a list that is not loaded from an empty one.
 */
package app.city.cache

import android.content.Context
import android.location.Location
import androidx.lifecycle.MutableLiveData
import app.data.weather.WeatherCacheState
import app.lifecycle.SingleLiveEvent
import com.amap.api.location.AMapLocationClient
import com.app.base.config.AppConfig
import com.app.base.event.weather.city.CityNameEvent
import com.dn.common.lib.data.result.ApiResult
import com.dn.common.lib.debug.log.AppLogger
import app.data.kvlite.KvLite
import com.dn.wc.base.location.RxLocation
import com.dn.wc.base.network.entity.IpLocation
import com.dn.wc.base.network.entity.IpLocationV3Entity
import com.dn.wc.base.network.entity.OwnIpEntity
import app.network.entity.weather.CityInfo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import support.json.util.JsonUtil
import java.util.concurrent.atomic.AtomicBoolean

object CityManager {
    /**
     * Read on every call to locate(Context) to choose between the timed chain and a direct AMap
     * query first.
     */
    var locationCacheEnabled: AtomicBoolean = AtomicBoolean(false)

    private val logger: AppLogger.Logger by lazy { AppLogger.getLogger("CityManager") }

    init {
        // The three loads run asynchronously and deliver on the main thread; each reads the key
        // that setCurrentCity, saveLocatedCity or saveAddedCities writes. A failed load only
        // prints its stack trace and leaves that relay in its initial error state.
        currentCityKv().subscribeBy(
                onError = { it.printStackTrace() },
                onSuccess = { currentCityRelay.value = ApiResult.SuccessResult(it) })

        KvLite.async.getKv("city:located")
                .map { JsonUtil.fromJson(it, CityInfo::class.java) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = { it.printStackTrace() },
                        onSuccess = { locatedCityRelay.value = ApiResult.SuccessResult(it) })

        KvLite.async.getKv("cities:added")
                .map { JsonUtil.fromJsonList(it, CityInfo::class.java) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = { it.printStackTrace() },
                        onSuccess = { addedCitiesRelay.value = ApiResult.SuccessResult(it) })
    }

    /**
     * All three relays start as ErrorResult("error", null) until a load or a setter replaces them;
     * addCity depends on this to detect an unloaded list.
     */
    val locatedCityRelay = SingleLiveEvent<ApiResult<CityInfo>>(ApiResult.ErrorResult("error", null))
    val addedCitiesRelay = SingleLiveEvent<ApiResult<List<CityInfo>>>(ApiResult.ErrorResult("error", null))
    val currentCityRelay = SingleLiveEvent<ApiResult<CityInfo>>(ApiResult.ErrorResult("error", null))

    /** The added cities, under the name that the select-city page reads. */
    val cityList get() = addedCitiesRelay

    /** The last minute-by-minute precipitation forecast, read from the cache or fetched. */
    val minutelyLiveData = MutableLiveData<WeatherCacheState.WeatherCacheEntry>()

    /** The last weather result that the cache handed on. */
    val weatherResultLiveData = MutableLiveData<WeatherCacheState.WeatherCacheEntry>()

    /**
     * 仅获得当前设备位置的简略描述信息
     */
    internal object DirectLocationChecker : Function<Any, Flowable<CityInfo>> {
        // Accepts either an ApiResult carrying an IpLocationV3Entity from the IP lookup or a raw
        // Location, which are the two things LocationToCityMapper can emit.
        override fun apply(t: Any): Flowable<CityInfo> {
            val r: Flowable<CityInfo>
            if (t is ApiResult<*> && t.data is IpLocationV3Entity) {
                val ipLoc = t.data as IpLocationV3Entity
                logger.info("RxLocation longitude:${ipLoc.info().longitude} latitude:${ipLoc.info().latitude}")

                // The IP branch builds the CityInfo locally with no network call, naming it from
                // the location code truncated by toSimpleCityCode.
                val cityName = ipLoc.location().toSimpleCityCode()
                val cityInfo = CityInfo()
                cityInfo.name(cityName)
                cityInfo.adCodeAmap(ipLoc.adcode())
                cityInfo.province(ipLoc.province())
                cityInfo.lat(ipLoc.info().latitude.toString())
                cityInfo.lng(ipLoc.info().longitude.toString())
                r = Flowable.just(cityInfo)
            } else if (t is Location) {
                val loc = t

                logger.info("RxLocation longitude:${loc.longitude} latitude:${loc.latitude}")

                // Reverse geocoding takes longitude first; the fix's own coordinates are then
                // written over whatever the lookup returned.
                r = RxLocation.regeocode(loc.longitude.toString(), loc.latitude.toString())
                        .map { cityInfo ->
                            cityInfo.apply {
                                lat(loc.latitude.toString())
                                lng(loc.longitude.toString())
                            }
                        }
            } else {
                // Thrown inside flatMap, this ends the Flowable with an error instead of emitting
                // a city.
                throw RuntimeException("unknown location $t")
            }
            return r
        }
    }

    /**
     * Picks the most specific name that differs from its neighbour. For example, with location "X"
     * and district "Y" it returns "X". With location and district both "X", both checks fail and
     * it returns the city, or "" when the city is null.
     */
    private fun chooseCityName(district: String?, ipLoc: IpLocation): String {
        val location = ipLoc.location
        if (null != location) {
            if (location != district) {
                return location
            }
        }
        val district1 = ipLoc.district
        if (null != district1) {
            if (district1 != location) {
                return district1
            }
        }
        return ipLoc.city.orEmpty()
    }

    fun locationWithTimeout(context: Context): Flowable<CityInfo> {
        // Passes 2000 to RxLocation.locate when the settings' location mode is 2, and 6000
        // otherwise.
        val locationReq = if (AppConfig.settings.locationMode == 2) RxLocation.locate(2000)
        else RxLocation.locate(6000)
        // Order matters: the cache check must run before DirectLocationChecker, which only
        // understands a Location or an IP result. The name is posted only for cities that make it
        // through both steps.
        return locationReq
                .flatMap(LocationToCityMapper)
                .flatMap(DirectLocationChecker)
                .doOnNext(CityNameStorer)
                .doOnComplete(LocationCompleteLogger)
    }

    /**
     * When caching is off, an AMap query with errorCode 0 is reverse-geocoded directly and no
     * CityNameEvent is posted. Any other error code falls back to the timed chain.
     */
    fun locate(context: Context): Flowable<CityInfo> =
            if (locationCacheEnabled.get()) {
                locationWithTimeout(context)
            } else {
                AppLogger.log("当前的设备号：${AMapLocationClient.getDeviceId(context)}")
                RxLocation.queryAMapLocation()
                        .flatMap { aMapLocation ->
                            if (aMapLocation.errorCode == 0) {
                                RxLocation.regeocode(aMapLocation.longitude.toString(), aMapLocation.latitude.toString())
                            } else {
                                locationWithTimeout(context)
                            }
                        }
            }

    fun location(context: Context): Flowable<CityInfo> = locate(context)

    /** The city at these coordinates by reverse geocoding; the given code stands where the lookup names none. */
    fun locate(lat: String, lng: String, adCode: String): Flowable<CityInfo> =
            RxLocation.regeocode(lng, lat).map { it.apply { if (adCodeAmap.isEmpty()) adCodeAmap(adCode) } }

    /**
     * An OwnIpEntity result becomes a CityInfo, its name is posted, and the city is stored under
     * "city:ip:located". That key is separate from "city:located", which saveLocatedCity writes.
     */
    fun queryOwnIp(): Flowable<CityInfo> = RxLocation.queryOwnIp()
            .flatMap(OwnIpToCityMapper)
            .doOnNext(IpLocatedConsumer)
            .doOnComplete(OwnIpCompleteLogger)

    /** The located city, fetched afresh by this device's IP address. */
    fun fetchLocatedCity(): Flowable<CityInfo> = queryOwnIp()

    /**
     * Parses the stored JSON string with CityInfoParser. The init block and
     * loadCurrentSelectedCity both go through this method.
     */
    fun currentCityKv(): Single<CityInfo> = KvLite.async.getKv("city:current")
            .map(CityInfoParser)
            .observeOn(AndroidSchedulers.mainThread())

    // Keeps the first four digits of a six-digit city code and zeroes the district part
    fun String.toSimpleCityCode(): String {
        // For example, "123456" becomes "123400"; a shorter string such as "1234" is returned
        // unchanged.
        if (length >= 6) {
            return substring(0, 4) + "00"
        }
        return this
    }

    private object CityNameStorer : Consumer<Any> {
        override fun accept(it: Any) {
            val cityInfo = it as CityInfo
            val place = cityInfo.name()
            EventBus.getDefault().post(CityNameEvent(place))
        }
    }

    private object LocationCompleteLogger : Action {
        override fun run() {
            logger.info("RxLocation onComplete")
        }
    }


    private object OwnIpCompleteLogger : Action {
        override fun run() {
            logger.info("RxLocation onComplete")
        }
    }

    private object IpLocatedConsumer : Consumer<Any> {
        override fun accept(ipLoc: Any) {
            val cityInfo = ipLoc as CityInfo

            val cityName = cityInfo.name()
            EventBus.getDefault().post(CityNameEvent(cityName))

            KvLite.async.putKv("city:ip:located", cityInfo).subscribeBy(onSuccess = { })
        }
    }

    // The cached-location marker means no fresh fix, so the city is looked up by IP instead
    private object LocationToCityMapper : Function<Any, Flowable<out Any>> {
        override fun apply(l: Any): Flowable<out Any> {
            val loc = l as Location

            val r: Flowable<out Any>
            // Compared against RxLocation.locationCache, so an emitted Location that matches it
            // counts as no fresh fix. The IP query is subscribed on the io scheduler.
            if (loc == (RxLocation.locationCache)) {
                r = RxLocation.queryIpLocation().subscribeOn(Schedulers.io())
            } else {
                r = Flowable.just(loc)
            }

            return r
        }

    }

    private object OwnIpToCityMapper : Function<Any, Flowable<CityInfo>> {
        override fun apply(a: Any): Flowable<CityInfo> {
            // Assumes an ApiResult; any other input fails the cast. Data that is not an
            // OwnIpEntity is rejected by the throw below.
            val ipLoc = (a as ApiResult<*>).data
            val data: OwnIpEntity
            val r: CityInfo
            if (ipLoc is OwnIpEntity) {
                data = ipLoc as OwnIpEntity
                logger.info("RxLocation longitude:${data.location().longitude} latitude:${data.location().latitude}")
                r = CityInfo()
                // The name is taken from adcode() truncated by toSimpleCityCode, while adCodeAmap
                // is filled from info().
                r.name(data.adcode().toSimpleCityCode())
                r.adCodeAmap(data.info())
                r.province(data.province())
                r.lat(data.location().latitude.toString())
                r.lng(data.location().longitude.toString())

                // Stores the entity's invTime alongside each IP lookup, under its own key.
                KvLite.putKv("city:located:inv:time", data.invTime())
            } else {
                throw RuntimeException("unknown location " + a)
            }
            return Flowable.just(r)
        }
    }

    fun saveLocatedCity(cityInfo: CityInfo) {
        // The value is set first and then read back for saving, so the stored copy is whatever the
        // relay now holds.
        locatedCityRelay.value = ApiResult.SuccessResult(cityInfo)
        val value: CityInfo? = locatedCityRelay.value?.data
        if (value != null)
            KvLite.async.putKv("city:located", value).subscribeBy(onSuccess = { })
    }

    /** What is done once a saved city list is written: nothing more, as IgnoreCityLambda does. */
    val SaveCompletionHandler get() = IgnoreCityLambda

    /**
     * Writes the relay's current list. Nothing is saved while the relay holds no data, for example
     * in its initial error state.
     */
    fun saveAddedCities() {
        val value: List<CityInfo>? = addedCitiesRelay.value?.data
        if (value != null)
            KvLite.async.putKv("cities:added", value).subscribeBy(onSuccess = { })
    }

    private object CityInfoParser : Function<Any, CityInfo> {
        override fun apply(t: Any): CityInfo {
            // A stored value that is not a String fails the cast, which surfaces as an error of
            // the Single.
            return JsonUtil.fromJson(t as String, CityInfo::class.java)
        }
    }

    /**
     * In the error state the list restarts with just this city. Otherwise the list is copied and
     * the city is appended only when no entry has the same name(). For example, adding B to [A, B]
     * leaves the list unchanged. In every case the city then becomes current.
     */
    fun addCity(cityInfo: CityInfo) {
        val newValue = ArrayList<CityInfo>()

        if (addedCitiesRelay.value?.isError()!!) {
            newValue.add(cityInfo)
            addedCitiesRelay.value = ApiResult.SuccessResult(data = newValue)
            saveAddedCities()
        } else {
            val addedCities = addedCitiesRelay.value?.data
            if (addedCities != null) {
                val validValue = ArrayList(addedCities)
                var existed = false

                if (validValue.isEmpty()) {
                    validValue.add(cityInfo)
                    addedCitiesRelay.value = ApiResult.SuccessResult(data = validValue)
                    saveAddedCities()
                } else {
                    for (it in validValue) {
                        if (it.name() == cityInfo.name()) {
                            existed = true
                        }
                    }
                    if (!existed) {
                        validValue.add(cityInfo)
                        addedCitiesRelay.value = ApiResult.SuccessResult(data = validValue)
                        saveAddedCities()
                    }
                }
            }
        }

        setCurrentCity(cityInfo)
    }

    // The share page reads the current city's result as CityManager.INSTANCE.currentCity.
    val INSTANCE: CityManager get() = this
    /**
     * A snapshot of the relay's value at the time of reading, not a live subscription.
     */
    val currentCity: ApiResult<CityInfo>? get() = currentCityRelay.value

    /** The current city's result and its saved value, under the names that the home page reads. */
    val currentCityResult get() = currentCityRelay

    fun loadCurrentSelectedCity(): Single<CityInfo> = currentCityKv()

    /**
     * Replaces the relay value and persists it under "city:current", which currentCityKv reads
     * back on the next start.
     */
    fun setCurrentCity(currentCityInfo: CityInfo) {
        currentCityRelay.value = ApiResult.SuccessResult(currentCityInfo)
        val value: CityInfo? = currentCityRelay.value?.data
        if (value != null)
            KvLite.async.putKv("city:current", value).subscribeBy(onSuccess = { })
    }
}
