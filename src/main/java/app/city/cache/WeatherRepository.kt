package app.city.cache

import androidx.lifecycle.MutableLiveData
import app.data.kvlite.KvEntity
import app.data.kvlite.KvLite
import app.data.kvlite.log.AppLogger
import app.data.kvlite.result.ApiResult
import com.dn.common.lib.data.result.ApiResult.ErrorResult
import app.network.entity.weather.DailyForecast
import app.network.entity.weather.ForecastTimeline
import app.network.entity.weather.PrecipitationForecast
import app.network.entity.weather.RealtimeWeather
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers
import location.api.WeatherApi
import location.client.ApiClient
import loadStartTime.JsonUtil

/**
 * 天气数据仓库（对外统一入口，单例）。
 *
 * 所有天气相关的获取方法均为链式管道，消费方只需订阅最终 Observable：
 *
 * 【实时】
 *   getRealTimeData(lon, lat, adcode)
 *     → getRealTimeDataFromKV() → RealTimeFetcher
 *         → KV 缓存 60s 内有效 → 直接使用缓存，跳过网络
 *         → 过期 / 无缓存      → api.getRealTimeWeather(lon, lat)
 *
 * 【逐时】
 *   getHourlyData(lon, lat, adcode)
 *     → getHourlyDataFromKV() → HourlyFetcher
 *         → KV 缓存 60s 内有效 → 直接使用缓存，跳过网络
 *         → 过期 / 无缓存      → api.getHourlyWeather(lon, lat)
 *
 * 【15天（getFifteenDaysData）】
 *     → KV 缓存读取 → FifteenDaysFetcher
 *         → KV 缓存 60s 内有效 → 直接使用缓存，跳过网络
 *         → 过期 / 无缓存      → api.getFifteenDaysWeather(lon, lat)
 */
object WeatherRepository {

    /**
     * Each cache starts as an ErrorResult, so its value is never null before the first load.
     */
    val weatherIndexCache = MutableLiveData<ApiResult<PrecipitationForecast>>(ErrorResult("error", null))
    val realTimeWeatherCache = MutableLiveData<ApiResult<RealtimeWeather>>(ErrorResult("error", null))
    val hourlyWeatherCache = MutableLiveData<ApiResult<ForecastTimeline>>(ErrorResult("error", null))
    val fifteenDaysWeatherCache = MutableLiveData<ApiResult<DailyForecast>>(ErrorResult("error", null))

    /** The same caches and loads under the names that the home page uses. */
    val realTimeState get() = realTimeWeatherCache
    val hourlyState get() = hourlyWeatherCache
    val dailyState get() = fifteenDaysWeatherCache

    fun getRealTime(longitude: String, latitude: String, adCodeAmap: String) = getRealTimeData(longitude, latitude, adCodeAmap)
    fun getHourly(longitude: String, latitude: String, adCodeAmap: String) = getHourlyData(longitude, latitude, adCodeAmap)
    fun getFifteenDays(longitude: String, latitude: String, adCodeAmap: String) = getFifteenDaysData(longitude, latitude, adCodeAmap)

    // ─── 实时数据 ────────────────────────────────────────────────────────────────

    /**
     * 获取实时天气数据（对外入口）。
     *
     * 链路：getRealTimeDataFromKV() → RealTimeFetcher
     *   - 缓存命中且未过期 → 直接使用缓存，跳过网络
     *   - 缓存过期或未命中 → 发起网络请求
     *
     * @param adCodeAmap 高德行政区编码，用于缓存 key
     */
    fun getRealTimeData(longitude: String, latitude: String, adCodeAmap: String): Observable<RealtimeWeather> {
        return getRealTimeDataFromKV(adCodeAmap).flatMap(RealTimeFetcher(longitude, latitude, adCodeAmap))
    }

    // ─── 天气接口与 KV 缓存读取 ──────────────────────────────────────────────────

    /** 天气接口 */
    val api: WeatherApi
        get() = ApiClient.weatherApi

    /**
     * 从 KV 缓存读取逐时天气（DB 层）。
     * 不存在时兜底为空 KvEntity，由 [HourlyFetcher] 判断是否过期。
     */
    fun getHourlyDataFromKV(adCodeAmap: String): Observable<KvEntity> {
        // The adcode is part of the key, so each region is cached and expires separately. A
        // missing entry becomes a KvEntity with an empty key, which the fetcher treats as a miss.
        return KvLite.async.getKvRaw("api:weather:hourly:$adCodeAmap")
            .withDefault(KvEntity(key = ""))
            .toObservable()
    }

    /** The saved realtime answer of a place, as the city list reads it. */
    fun getRealTimeRaw(adCodeAmap: String): Observable<KvEntity> = getRealTimeDataFromKV(adCodeAmap)

    /** The saved hourly answer of a place, as the city list reads it. */
    fun getHourlyRaw(adCodeAmap: String): Observable<KvEntity> = getHourlyDataFromKV(adCodeAmap)

    /**
     * 获取逐时预报（对外入口）。
     * 链路：getHourlyDataFromKV() → HourlyFetcher
     */
    fun getHourlyData(longitude: String, latitude: String, adCodeAmap: String): Observable<ForecastTimeline> {
        return getHourlyDataFromKV(adCodeAmap).flatMap(HourlyFetcher(longitude, latitude, adCodeAmap))
    }

    /**
     * 从 KV 缓存读取实时天气（DB 层）。
     * 不存在时兜底为空 KvEntity，由 [RealTimeFetcher] 判断是否过期。
     */
    fun getRealTimeDataFromKV(adCodeAmap: String): Observable<KvEntity> {
        // Uses the same key scheme and empty-key default as the hourly read, so RealTimeFetcher
        // falls back to the network.
        return KvLite.async.getKvRaw("api:weather:realtime:$adCodeAmap")
            .withDefault(KvEntity(key = ""))
            .toObservable()
    }

    // ─── 15天数据 ────────────────────────────────────────────────────────────────

    /**
     * 获取15天天气（对外入口）。
     * 从 KV 缓存读取15天天气，不存在时兜底为空 KvEntity，由 [FifteenDaysFetcher] 判断是否过期。
     */
    fun getFifteenDaysData(longitude: String, latitude: String, adCodeAmap: String): Observable<DailyForecast> {
        // Reads the cache and applies the fetcher in one chain, using the same empty-key default
        // as the other reads.
        return KvLite.async
            .getKvRaw("api:weather:fifteendays:$adCodeAmap")
            .withDefault(KvEntity(key = ""))
            .toObservable().flatMap(FifteenDaysFetcher(longitude, latitude, adCodeAmap))
    }

    /**
     * 15天天气获取器
     *
     * - kvEntity.key 与 text 均非空 且 距上次写入 < 60 秒 → 直接使用 KV 缓存数据
     * - 否则 → 请求天气接口
     */
    class FifteenDaysFetcher(
        val longitude: String,
        val latitude: String,
        val adCodeAmap: String,
    ) : Function<KvEntity, Observable<DailyForecast>> {
        override fun apply(kvEntity: KvEntity): Observable<DailyForecast> {
            // The cache is used only if the key and text are both non-empty and the entry is under
            // 60,000 ms old. Written 59,999 ms ago it is used; at exactly 60,000 ms it is not, and
            // the network is called.
            return if (kvEntity.key.isNullOrEmpty().not() && kvEntity.text.isNullOrEmpty().not()&&System.currentTimeMillis() - kvEntity.updatedAt < 60 * 1000L) {
                // fromJson runs when apply is called, on the thread that delivered the KvEntity,
                // before this inner chain exists. A parse failure therefore reaches the subscriber
                // through flatMap and not through the doOnError below.
                Observable.just(JsonUtil.fromJson(kvEntity.text, DailyForecast::class.java))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(WeatherResultSink)
                    .doOnError(LogErrorConsumerB())
            } else {
               // subscribeOn moves the request off the caller's thread, and observeOn moves
               // doOnNext and doOnError onto the main thread. Without observeOn they would run on
               // an io thread.
               return api.getDailyWeather(longitude, latitude)
                    .map(FifteenDaysResultMapper)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                   .doOnNext(DailyWeatherCacheWriter(adCodeAmap))
                   .doOnError(LogErrorConsumerF())
            }
        }
    }
    // ─── 内部链路节点 ────────────────────────────────────────────────────────────

    /**
     * 逐时天气获取器
     *
     * - kvEntity.key 与 text 均非空 且 距上次写入 < 60 秒 → 直接使用 KV 缓存数据
     * - 否则 → 请求天气接口
     */
    class HourlyFetcher(
        val longitude: String,
        val latitude: String,
        val adCodeAmap: String,
    ) : Function<KvEntity, Observable<ForecastTimeline>> {
        override fun apply(kvEntity: KvEntity): Observable<ForecastTimeline> {
            // Same freshness rule as the other fetchers. An entry written 10,000 ms ago passes
            // (10,000 < 60,000), and the network is skipped.
            return if (kvEntity.key.isNullOrEmpty().not() && kvEntity.text.isNullOrEmpty().not() &&System.currentTimeMillis() - kvEntity.updatedAt < 60 * 1000L) {
                Observable.just(JsonUtil.fromJson(kvEntity.text, ForecastTimeline::class.java))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(HourlyWeatherCacheWriter(""))
                    .doOnError(LogErrorConsumerC())
            } else {
                return api.getHourlyWeather(longitude, latitude)
                    .map { ResponseUnwrapper.apply(it) as ForecastTimeline }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(HourlyWeatherCacheWriter(adCodeAmap))
                    .doOnError(LogErrorConsumerD())
            }
        }
    }

    /**
     * 实时天气获取器
     *
     * - kvEntity.key 与 text 均非空 且 距上次写入 < 60 秒 → 直接使用 KV 缓存数据
     * - 否则 → 请求天气接口
     */
    class RealTimeFetcher(
        val longitude: String,
        val latitude: String,
        val adCodeAmap: String,
    ) : Function<KvEntity, Observable<RealtimeWeather>> {
        override fun apply(kvEntity: KvEntity): Observable<RealtimeWeather> {
            // The empty-key default from getRealTimeDataFromKV fails the first check, so a missing
            // entry always takes the network branch.
            if (kvEntity.key.isNullOrEmpty().not()
                && kvEntity.text.isNullOrEmpty().not()
                && System.currentTimeMillis() - kvEntity.updatedAt < 60 * 1000L
            ) {
                // The cache branch has no subscribeOn, so the steps after observeOn run on the
                // main thread even though the read came from KvLite.async.
                return Observable.just(JsonUtil.fromJson(kvEntity.text, RealtimeWeather::class.java))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(LocationCacheWriter)
                    .doOnError(ErrorLogConsumer())
            } else {
                AppLogger.Logger.info(" 获取实时数据--->longitude$longitude---latitude--$latitude")

                return api.getRealtimeWeather(longitude, latitude)
                    .map { ExtractOkResultMapper2<Any, RealtimeWeather>().apply(it) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(RealtimeWeatherCacheWriter(adCodeAmap))
                    .doOnError(LogErrorConsumerE())
            }
        }
    }

}
