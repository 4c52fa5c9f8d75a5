/*
 * Retrofit service for four weather feeds, each a plain GET that takes x and y as query strings
 * and returns its payload wrapped in ImageFileStorage.
 */
package location.api

import app.network.entity.weather.DailyForecast
import app.network.entity.weather.ForecastTimeline
import app.network.entity.weather.HourlyResponse
import app.network.entity.weather.MinutelyResponse
import app.network.entity.weather.PrecipitationForecast
import app.network.entity.weather.RealtimeWeather
import app.network.entity.weather.SeriesResult
import app.network.entity.weather.ValueSeries
import lib.common.core.storage.ImageFileStorage
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The methods are not suspend and return no Call, so Retrofit can build them only through a
 * registered call adapter for the ImageFileStorage return type; the realtime and daily methods
 * document x as longitude and y as latitude.
 */
interface WeatherApi {

    /**
     * 获取分钟级天气信息
     */
    @GET("cy/minutely/v2")
    fun getMinutelyWeather(@Query("x")  x: String,@Query("y")  y: String): ImageFileStorage<MinutelyResponse<PrecipitationForecast>>

    /**
     * 获取逐小时天气信息
     */
    @GET("cy/hourly/v2")
    fun getHourlyWeather(@Query("x")  x: String,@Query("y")  y: String): ImageFileStorage<HourlyResponse<ForecastTimeline>>

    /**
     * 获取实时天气信息
     * @param x 经度
     * @param y 纬度
     */
    @GET("cy/realtime/v2")
    fun getRealtimeWeather(@Query("x")  x: String,@Query("y")  y: String): ImageFileStorage<SeriesResult<RealtimeWeather>>

    /**
     * 获取数日天气信息
     * @param x 经度
     * @param y 纬度
     */
    @GET("cy/daily/v4")
    fun getDailyWeather(@Query("x")  x: String,@Query("y")  y: String): ImageFileStorage<ValueSeries<DailyForecast>>
}
