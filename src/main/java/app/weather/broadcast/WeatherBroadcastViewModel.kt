/*
 * Turns the repository's realtime, hourly and fifteen-day weather caches into display LiveData for
 * a weather broadcast page, and builds a spoken Chinese summary from them. The mapped LiveData
 * pass each successful ApiResult through one shared ForecastParser and emit null for a failed
 * result. The lazy mediators feed several caches into one shared observer each. speakWeather reads
 * the current values of those LiveData and the current city, and speaks only when all of them are
 * present. loadNews maps a news feed into title pairs.
 */
package app.weather.broadcast

import android.app.Activity
import android.speech.tts.TextToSpeech
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.ui.base.binding.BaseViewModel
import app.config.online.SessionManager
import app.city.cache.CityManager
import app.cpu.feed.ad.BaiduNewsCompatLoader
import app.network.entity.weather.CityInfo
import app.network.entity.weather.DailyForecast
import app.network.entity.weather.ForecastTimeline
import app.network.entity.weather.PrecipitationForecast
import app.weather.display.CalendarFormatter
import app.weather.display.ForecastParser
import app.weather.model2.NewsEntity
import app.ui.common.view.ToastUtils
import com.dn.common.lib.data.result.ApiResult
import app.debug.log.LogUtils
import app.net.cache.feed.VideoItem
import app.cpu.feed.ad.CpuAdData
import app.city.cache.WeatherRepository
import app.weather.repository.coroutine.WeatherApiClient
import app.weather.repository.coroutine.WeatherRepositoryImp
import com.dn.cxs.dragonking.weather.widget.ScrollMode
import com.dn.cxs.dragonking.weather.widget.TTSManager
import com.dn.cxs.dragonking.weather.widget.TTSStatus
import io.reactivex.rxjava3.core.Observable
import java.util.ArrayList
import java.util.Date

class WeatherBroadcastViewModel : BaseViewModel() {
    val pageCount= MutableLiveData<Int?>()
    /*** 预报解析器*/
    val newsRepository = ForecastParser()

    var cityName: String = ""



    val selectedCity = MutableLiveData<PrecipitationForecast?>()
    val isLoading = MutableLiveData<Boolean?>()

    val scrollMode = MutableLiveData<ScrollMode>()

    val forecastState = MutableLiveData<ScrollState?>()

    /** The same states under the names that the home page reads and sets. */
    val scrollState get() = forecastState
    val refreshState get() = isLoading
    val pageState get() = pageCount

    /**
     * Reads WeatherRepositoryImp.instance only for the effect of accessing it, since the value is
     * discarded. Both calls run once per view model before any LiveData below is read.
     */
    init {
        WeatherApiClient.initialize()
        WeatherRepositoryImp.instance
    }


    val canSpeak = MutableLiveData<Boolean?>()

    /**
     * This is the same object as canSpeak, cast to the read-only type rather than copied, so it
     * reflects every value set on canSpeak.
     */
    val canSpeakData = canSpeak as LiveData<Boolean?>

    fun reset() {

    }

    val currentWeather = MutableLiveData<NewsEntity?>()
    val currentWeatherData = currentWeather as LiveData<NewsEntity?>

    val realtimeWeather = MutableLiveData<app.weather.display.WeatherDisplayWrap?>()

    /**
     * It is lazy because minuteForecastData is declared further down. An eager initializer here
     * would run before that property is assigned and pass null to addSource. One WeatherObserver
     * instance, given both this view model and the mediator, handles updates from both sources.
     */
    val weatherSummary: LiveData<app.weather.display.WeatherDisplayWrap?> by lazy {
        MediatorLiveData<app.weather.display.WeatherDisplayWrap?>().apply {
            val weatherObserver = WeatherObserver(
                this@WeatherBroadcastViewModel,
                this
            )
            addSource(
                WeatherRepository.realTimeWeatherCache, weatherObserver
            )
            addSource(
                minuteForecastData, weatherObserver
            )
        }
    }

 val airQuality = MutableLiveData<app.weather.display.WeatherDisplayList>()
    val hourlyForecasts = MutableLiveData<List<app.weather.display.WeatherDisplayWrap2>>(ArrayList())

    /**
     * Same source as dailyForecastData but parsed into day/night entries. On success the data is
     * force-cast to DailyForecast, so a success with null data throws.
     */
    val hourlyForecastData: LiveData<List<app.weather.display.WeatherDisplayWrap2>?> =
        Transformations.map(WeatherRepository.fifteenDaysWeatherCache) { apiResult: ApiResult<*> ->
            if (apiResult.isSuccess) {
                return@map newsRepository.parseDayNightForecasts(
                    apiResult.data!! as DailyForecast
                )
            }
            null
        }

    /**
     * speakWeather uses only the first item of this list for the low and high temperatures.
     */
    val dailyForecastData: LiveData<app.weather.display.WeatherDisplayList?> =
        Transformations.map(WeatherRepository.fifteenDaysWeatherCache) { apiResult: ApiResult<*> ->
            if (apiResult.isSuccess) {
                return@map newsRepository.parseDailyForecast(
                    apiResult.data!! as DailyForecast
                )
            }
            null
        }


    val minuteForecast = MutableLiveData<app.weather.display.MinuteForecast?>()

    /**
     * 逐小时天气数据
     */
    val minuteForecastData: LiveData<app.weather.display.MinuteForecast?> =
        Transformations.map(WeatherRepository.hourlyWeatherCache) { apiResult: ApiResult<*> ->
            if (apiResult.isSuccess) {
                // Hourly results are cast to ForecastTimeline. A failed result yields null, which
                // also makes speakWeather give up.
                return@map newsRepository.parseHourlyForecast(
                    apiResult.data!! as ForecastTimeline
                )
            }
            null
        }

    val broadcastLazy: Lazy<LiveData<Any?>> = lazy {
        val broadcast = MediatorLiveData<Any?>()

        // Every slot starts as an ErrorResult so the shared observer has a non-null entry for each
        // of the three caches before any cache emits. requireNoNulls then turns the array into
        // Array<ApiResult<*>>.
        val results = arrayOfNulls<ApiResult<*>>(3)
        for (i in 0 until 3) {
            results[i] = ApiResult.ErrorResult("", null)
        }
        val mergeObserver = CompositeStateObserver(results.requireNoNulls(), broadcast)
        broadcast.addSource(WeatherRepository.realTimeWeatherCache, mergeObserver)
        broadcast.addSource(WeatherRepository.hourlyWeatherCache, mergeObserver)
        broadcast.addSource(WeatherRepository.fifteenDaysWeatherCache, mergeObserver)
        broadcast
    }


    /**
     * Values are read from LiveData.value, so a mapped LiveData that has had no active observer
     * can still be null here, and the method then only shows a toast.
     */
    fun speakWeather() {
        val _minuteForecast = minuteForecastData.value
        val _realtimeWeather = weatherSummary.value
        val _dailyForecast = dailyForecastData.value?.items?.firstOrNull()

        //分析逐三小时预报情况分析数据

        val _in24 = _minuteForecast?.let { forecast ->
            if (forecast.items?.isEmpty() == false) {
                // The pair holds the first and last hourly weather names. For items A, B, C it is
                // (A, C), and a single item gives (A, A).
                Pair(
                    forecast.items!![0].weatherName.toString(),
                    forecast.items!![forecast.items!!.size - 1].weatherName.toString()
                )
            } else {
                null
            }
        }

        var tts = ""
        // All five inputs must be present. If any is missing, tts stays empty and the failure
        // toast below is shown.
        if (_dailyForecast != null && _realtimeWeather != null
            && CityManager.currentCityRelay.value != null && _minuteForecast != null && _in24 != null
        ) {
            val currentCityName =
                (CityManager.currentCityRelay.value!!.data!! as CityInfo).showLocationName

            val hourOfDay = CalendarFormatter.format(Date(System.currentTimeMillis()), "HH")
                .toInt()
            tts = StringBuffer("下面为您播报天气内容,").also {
                // The "HH" format gives 0 to 23, so hours 19 to 23 take the first phrase and 0 to
                // 18 take the second. For example, 18 gives the daytime-to-night phrase.
                if (hourOfDay < 0 || 18 < hourOfDay) {
                    it.append("今晚白天至明日白天")
                } else {
                    it.append("今天白天至夜晚")
                }
                it.append(
                    StringBuilder().append(currentCityName).append("最低温度")
                        .append(_dailyForecast.temperatureLow).append("度,最高温度")
                        .append(_dailyForecast.temperatureHigh).append("度,").toString()
                )
                // Equal names produce one weather name, and different names are joined with the
                // "转" character. For example, (A, A) gives "天气A," and (A, C) gives "天气A转C,".
                if (_in24.first == _in24.second) {
                    tts = it.append(
                        StringBuilder().append("天气").append(_in24.first)
                            .append(',').toString()
                    ).toString()
                } else {
                    tts =
                        it.append(
                            StringBuilder().append("天气").append(_in24.first)
                                .append('转').append(_in24.second).append(',').toString()
                        ).toString()
                }
                tts = it.append(
                    (_realtimeWeather.windDirect.toString() + _realtimeWeather.windLv + "级,空气质量" + _realtimeWeather.airQuality)
                ).toString()
            }.toString()
        }
        // An empty string means at least one input was missing, because a built summary always
        // starts with the lead-in phrase.
        if(tts.isEmpty()){
            ToastUtils.showToast("语音播报遇到些问题")
        }else{
            val instance = TTSManager.getInstance()
            val showToast: (String) -> Unit = { text: String ->
                ToastUtils.showToast(text)
            }
            // The checks run in order. An ongoing utterance is reported first, then a failed
            // state, then an idle state. Speech starts only in the initialized state, and any
            // other state does nothing.
            if (instance.isSpeaking()) {
                showToast.invoke("请等待当前播报结束")
            } else if(TTSStatus.TTSStatus_FAILED == instance.getState()){
                showToast.invoke("播报功能暂不可用")
            }else if(TTSStatus.TTSStatus_IDLE== instance.getState()){
                showToast.invoke("播报功能初始化中,等待初始化完毕再试")
            }else if(TTSStatus.TTSStatus_INITIALIZED== instance.getState()){
                val tts1 = instance.getTts()
                tts1?.setPitch(1.0f)
                tts1?.setSpeechRate(1.0f)
                // QUEUE_FLUSH drops anything still queued on the engine. The current time in
                // milliseconds serves as the utterance id.
                tts1?.speak(
                    tts,
                    TextToSpeech.QUEUE_FLUSH, null,
                    System.currentTimeMillis().toString()
                )
            }
        }

    }


    /**
     * The session's messageConfig may be absent, in which case an empty app id is passed. Only
     * CpuAdData entries are kept, so other feed items are dropped and the list can come back
     * empty.
     */
    fun loadNews(activity: Activity): Observable<List<NewsEntity>> {
        return BaiduNewsCompatLoader(
            "1022",
            activity,
            (SessionManager.instance.getSession().messageConfig?.appId ?: "")
        )
            .fetchFeed(1, 10)
            .map { videoItems: List<*> ->
                val newsEntities = ArrayList<NewsEntity>()
                for (videoItem in videoItems) {
                    if (videoItem is CpuAdData) {
                        newsEntities.add(NewsEntity(videoItem.getTitle(), videoItem.title2))
                    }
                }
                newsEntities
            }
    }

    companion object {
        @JvmStatic
        fun mergeWeatherData(viewModel: WeatherBroadcastViewModel) {
            val _manyHourWeather = viewModel.minuteForecast.value
            if (_manyHourWeather != null) {
                LogUtils.Companion.d("mergeWeatherDatas _manyHourWeather _manyHourWeather :" + _manyHourWeather)
                val _realtimeDisplay = viewModel.realtimeWeather.value
                if (_realtimeDisplay != null) {
                    _realtimeDisplay.limitTimeWeatherName = _manyHourWeather.limitTimeWeatherName
                    // The display is mutated in place, and then a duplicate() of it is set, so
                    // observers receive a different instance from the one they already hold.
                    viewModel.realtimeWeather.setValue(_realtimeDisplay.duplicate())

                    LogUtils.Companion.d("mergeWeatherDatas _manyHourWeather _realtimeDisplay :" + _manyHourWeather)
                }
            }
        }
    }
}
