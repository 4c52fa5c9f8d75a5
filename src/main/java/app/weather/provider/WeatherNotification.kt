/*
 * Builds the ongoing weather notification from cached forecast data and posts it.
 * updateNotification reads the real-time cache on a background dispatcher. Only when that cache
 * holds a successful result does it add the hourly alert text and the first daily entry's low and
 * high. Otherwise it uses an empty WeatherDisplayWrap. The result fills a custom RemoteViews
 * layout, and the notification is posted under a fixed id on the "weather" channel, which is
 * created on Android O and later if it is missing. buildPlaceholderNotification returns a minimal
 * notification on the same channel without posting it.
 */
package app.weather.provider

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.city.cache.CityManager
import app.city.cache.WeatherRepository
import app.common.log.Logger
import app.debug.AppProxy
import app.di.providers.AppRegistry
import app.weather.R
import app.weather.display.ForecastParser
import app.weather.display.SceneRecord
import app.weather.display.WeatherDisplayWrap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date

class WeatherNotification {
    /**
     * SimpleDateFormat is not thread-safe, so each format call on this shared instance is wrapped
     * in synchronized on it.
     */
    private val timeFormat = SimpleDateFormat("HH:mm")

    /**
     * Resolved from the registry on every access rather than stored.
     */
    private val context: Context
        get() = AppRegistry.baseAppComponent.context

    /**
     * Only builds the notification, and nothing here creates the "weather" channel;
     * updateNotification creates it when it is absent.
     */
    fun buildPlaceholderNotification(): Notification {
        val manager = NotificationManagerCompat.from(context)

        val builder = NotificationCompat.Builder(context, "weather")
            .setContentTitle("每日好天气")
            .setContentText(AppProxy.getAppName().toString())
            .setSubText(AppProxy.getAppName().toString())
            .setSmallIcon(R.mipmap.icon)
            .setOngoing(false)
            .setShowWhen(false)

        val notification = builder.build()

        return notification
    }

    private val repository = ForecastParser()
    /**
     * The optional bundle may carry a "state" string that is shown beside the time; a null bundle
     * is only logged, and the notification is still built and posted.
     */
    suspend fun updateNotification(b: Bundle? = null): Notification {
        if (b == null) {
            Logger.debug("do not show empty data")
        }

        Logger.debug("notification refreshed")

        // Every cache step requires isSuccess, so a failed or empty real-time cache yields the
        // empty wrap even when the hourly and daily caches hold data.
        val display = withContext(Dispatchers.Default) {
            WeatherRepository.realTimeWeatherCache.get()?.takeIf { it.isSuccess }?.let { it.data!! }
                ?.let { current ->
                    repository.parseCurrentConditions(current).apply {
                        WeatherRepository.hourlyWeatherCache.get()?.takeIf { it.isSuccess }?.let { it.data!! }?.let { forecast ->
                            this.futureAlert = repository.parseHourlyForecast(forecast).description

                            // The daily lookup is nested inside the hourly one, so the temperature
                            // range is set only when both the hourly and daily caches succeed.
                            WeatherRepository.fifteenDaysWeatherCache.get()?.takeIf { it.isSuccess }?.let { it.data!! }?.let { daily ->
                                repository.parseDailyForecast(daily).list?.firstOrNull()?.let { dayForecast ->
                                    this.temperatureLow = dayForecast.temperatureLow
                                    this.temperatureHigh = dayForecast.temperatureHigh
                                }
                            }
                        }
                    }
                }
        } ?: WeatherDisplayWrap()
        val manager = NotificationManagerCompat.from(context)

        val skyCode = display.weatherCode
        // This fallback covers only the small status-bar icon; the custom view's icon always comes
        // from SceneRecord.iconRes on the code's string.
        val iconForCurrentWeather = if (skyCode.isNullOrEmpty()) {
            R.drawable.ic_sunny_small // 默认天气图标
        } else {
            SceneRecord.iconFor(display.weatherCode.toString())
        }

        // 主页Intent
        val intent = Intent("${context.packageName}.page.MAIN").apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        // The same value is used as the notification id passed to notify.
        var requestCode = 0x5D21

        val pendingIntent = PendingIntent.getActivity(
            context,
            requestCode,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        val builder = NotificationCompat.Builder(context, "weather")

        // 从 currentCity 中判断 City 是否存在
        val cityName = CityManager.currentCityRelay.value?.let {
            if (it.isSuccess) it.data!!.name else "您的最美天气预报"
        }

        val alertText = display.futureAlert.takeIf { !it.isNullOrEmpty() } ?: "每日好天气"
        val skyCode1 = display.weatherCode.toString()
        val icon = SceneRecord.iconRes(skyCode1)

        val customView = RemoteViews(context.packageName, R.layout.notification_weather_real).apply {
            setImageViewResource(R.id.ic_weather, icon)
            // When AppProxy allows start, the app name replaces the city name.
            setTextViewText(R.id.city, if (AppProxy.isStartAllowed()) AppProxy.getAppName() else cityName)
            setTextViewText(R.id.temperature, display.temperature)
            setTextViewText(R.id.weather_alert, alertText)
            val now = synchronized(timeFormat){
                timeFormat.format(Date())
            }
            val state = b?.getString("state")
            // For example, with now "08:30" and state "x", the date text reads "08:30 (x)".
            if (state.isNullOrEmpty()) {
                setTextViewText(R.id.date, "$now 发布")
            } else {
                setTextViewText(R.id.date, "$now ($state)")
            }
            setTextViewText(R.id.weather_sky, display.sky)

            val weatherTempHigh: String = display.temperatureHigh.toString()
            val weatherTempLow: String = display.temperatureLow.toString()

            // For example, low 12 and high 20 render as "12~20".
            setTextViewText(R.id.weather_temp_range, weatherTempLow +"~"+weatherTempHigh)
        }


        builder.setContentTitle("每日好天气")
            .setSmallIcon(iconForCurrentWeather)
            .setOngoing(true)
            .setContentIntent(pendingIntent)
            .setShowWhen(false)

        builder.setContent(customView) // 设置自定义通知视图
        // Channel setup runs after build but before notify, because on O and later a post needs
        // the channel to exist at that point.
        val notification = builder.build()
        // 创建通知渠道
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 检查通知渠道是否已存在
            val existingChannel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                manager.getNotificationChannel("weather")
            } else {
                null
            }
            // 如果渠道不存在，创建新的渠道
            if (existingChannel == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The sound is cleared, so the channel has high importance but is silent; an
                // existing channel is left unchanged.
                val channel = NotificationChannel("weather", "好天气", NotificationManager.IMPORTANCE_HIGH).apply {
                    setSound(null, null)
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    manager?.createNotificationChannel(channel)
                }
            }
        }

        // Posting under a fixed id replaces the previous weather notification instead of adding
        // another.
        manager.notify(0x5D21, notification)
        return notification
    }



}
