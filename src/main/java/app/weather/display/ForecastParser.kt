/*
 * Turns weather API entities (realtime conditions, a daily forecast and an hourly timeline) into
 * display wrapper objects holding preformatted values for the weather pages. Each parse method
 * walks the entity's parallel lists by a shared index. It rounds numbers, turns them into text
 * through CalendarFormatter and AdRewardHelper, and fills one fresh wrapper per entry. The daily
 * loops take their length from the skycon list and the hourly loop from the datetime list; other
 * lists read by that index with !! must be non-null and at least as long. The two SimpleDateFormat
 * fields are shared across methods and are used inside synchronized blocks on themselves.
 */
package app.weather.display

import app.network.entity.weather.DailyForecast
import app.network.entity.weather.ForecastTimeline
import app.network.entity.weather.RealtimeWeather
import app.weather.entity.AdRewardHelper
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.math.roundToInt

/**
 * Its only state is the three formatters below; every parse call builds new wrapper objects and
 * keeps nothing between calls.
 */
class ForecastParser {

    /**
     * Keeps at most one fractional digit and drops trailing zeros, so 101.325 formats as "101.3"
     * and 100.0 as "100".
     */
    private val oneDecimalFormat = DecimalFormat("#.#")

    /**
     * Parses timestamps with a numeric zone offset such as "+0800"; the Date is an absolute
     * instant, later shown in the device's default zone through Calendar.getInstance().
     */
    private val isoDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mmZ")

    /**
     * Month/day label for daily rows, e.g. a date of March 7 gives "03/07".
     */
    private val dayShortDateFormat = SimpleDateFormat("MM/dd")

    // The weather pages' view models call the parsers under these names.
    fun toDisplay(current: RealtimeWeather): WeatherDisplayWrap = parseCurrentConditions(current)

    fun convertDaily(forecast: DailyForecast): WeatherDisplayList = parseDailyForecast(forecast)

    fun convertHourly(forecastResult: ForecastTimeline): MinuteForecast = parseHourlyForecast(forecastResult)

    /**
     * 解析当前实时天气
     */
    fun parseCurrentConditions(current: RealtimeWeather): WeatherDisplayWrap {
        val model = WeatherDisplayWrap()
        val temperature = current.temperature
        // roundToInt rounds ties toward positive infinity: 23.5 becomes 24 and -2.5 becomes -2.
        model.tempLv = temperature.roundToInt()
        // Text comes from the rounded value, so the page shows "24" rather than "23.5".
        model.temperature = model.tempLv.toString()//实时温度

        //当前天气code
        model.weatherCode = current.weatherCode
        //当前天气文案
        model.weatherName = current.weatherName
        //湿度，例如 0.21 -》 21%
        val humidity = current.humidity
        // Humidity arrives as a fraction: 0.21 times 100 is 21, giving "21%".
        model.humidity = (humidity * 100).roundToInt().toString() + "%"
        //气压
        val pressure = current.pressure
        // Divides by 1000 before adding the kPa suffix, so a pressure of 101325 gives 101.325 and
        // then "101.3kPa".
        model.pressure = oneDecimalFormat.format(pressure / 1000.0f) + "kPa"

        //风
        val wind = current.getWind()
        //风向
        model.windDirect = CalendarFormatter.windDirectionText(wind.direction)
        //风级
        model.windLv = CalendarFormatter.windLevel(wind.speed)
        //风文案
        model.wind = CalendarFormatter.windText(wind.speed)

        //能见度
        val visibility = current.visibility
        // Shown as the raw number's string, with no rounding or unit.
        model.visibility = visibility.toString()

        //空气质量数值
        model.airQualityLv = current.getAirQuality().aqi?.numberValue()?.roundToInt() ?: 0
        //空气质量文案
        model.airQuality = CalendarFormatter.airQualityText(model.airQualityLv)

        //紫外线信息，指数超出范围时取边界值
        val uvIndex = current.lifeIndex.uv().index()
        // Clamps the index into the level table: a negative index shows the first entry, and an
        // index past the end shows the last, so with 11 levels an index of 14 shows entry 10.
        val uvLevels = CalendarFormatter.uvLevels
        model.uv = uvLevels[if (uvIndex >= 0) {
            if (uvIndex >= uvLevels.size) uvLevels.lastIndex else uvIndex
        } else 0]
        //舒适信息
        model.comfortLv = current.lifeIndex.comfort().text() ?: ""
        //感冒信息
        model.coldLv = current.lifeIndex.cold().text() ?: ""
        //穿衣信息
        model.dressingLv = current.lifeIndex.dressing().text() ?: ""
        //洗车信息
        model.carWashingLv = current.lifeIndex.carWashing().text() ?: ""

        return model
    }

    /**
     * 解析多日天气
     */
    fun parseDailyForecast(forecast: DailyForecast): DailyResult {
        // Builds one wrapper per forecast day and also a day and a night wrapper for each day
        // through parseForecastEntry.
        val result = DailyResult()
        // A null skycon list gives 0 days and an empty items list. The alert and humidity lists
        // may be null as a whole, but when present they are still read with get(i) and must cover
        // every day.
        val days = forecast.getSkycons()?.size ?: 0
        val daysWrappers = ArrayList<WeatherDisplayWrap>(days)
        val dayTimeWrappers = ArrayList<WeatherDisplayWrap>(days)
        val nightWrappers = ArrayList<WeatherDisplayWrap>(days)
        // The list is attached before the loop, so the wrappers added below appear in
        // result.items.
        result.items = daysWrappers
        for (i in 0 until days) {
            val dailyModel = WeatherDisplayWrap()

            val temperature = forecast.getTemperatures()!!.get(i)
            //当天温度
            dailyModel.tempLowLv = temperature.min!!.roundToInt()
            dailyModel.tempHighLv = temperature.max!!.roundToInt()
            dailyModel.temperatureLow = dailyModel.tempLowLv.toString()
            dailyModel.temperatureHigh = dailyModel.tempHighLv.toString()
            //当天风信息
            val wind = forecast.getWinds()!!.get(i)
            val windSpeed = wind.value!!.speed
            //风速文案
            dailyModel.wind = CalendarFormatter.windText(windSpeed)
            //风级
            dailyModel.windLv = CalendarFormatter.windLevel(windSpeed)
            //风向文案
            dailyModel.windDirect = CalendarFormatter.windDirectionText(wind.value!!.direction)
            //空气质量
            val airQualities = forecast.getAirQuality()?.levels()
            if (airQualities != null){
                // The air quality list may be missing, which leaves airQualityLv and airQuality at
                // the wrapper's defaults, but when it is present each day's entry must carry a
                // value.
                val airQuality = airQualities.get(i).value()!!
                dailyModel.airQualityLv = airQuality.numberValue().roundToInt()
                dailyModel.airQuality = CalendarFormatter.airQualityText(dailyModel.airQualityLv)
            }

            val skycons = forecast.getSkycons()!!.get(i)
            // SimpleDateFormat keeps mutable state while parsing, so each use locks the shared
            // instance.
            synchronized(isoDateFormat) {
                dailyModel.date = isoDateFormat.parse(skycons.date)
            }
            synchronized(dayShortDateFormat) {
                dailyModel.day = dayShortDateFormat.format(dailyModel.date)
            }
            // The calendar is derived from the date parsed just above, so this step must stay
            // after the parse.
            dailyModel.calendar = Calendar.getInstance().apply {
                timeInMillis = dailyModel.date!!.time
            }
            //当前天气code
            dailyModel.weatherCode = skycons.value!!
            //当前天气文案
            dailyModel.weatherName = AdRewardHelper.weatherName(skycons.value!!)

            val sunTime = forecast.getSunTimes()!!.get(i)
            // A null entry in the sun-time list leaves sunRise and sunSet unset for that day.
            if (sunTime != null) {
                //当前日期日升时间
                dailyModel.sunRise = sunTime.sunrise.time
                //当前日期日落时间
                dailyModel.sunSet = sunTime.sunset.time
            }

            //紫外线信息
            dailyModel.uv = forecast.alerts?.uvs()?.get(i)?.text() ?: ""
            //舒适信息
            dailyModel.comfortLv = forecast.alerts?.comforts()?.get(i)?.text() ?: ""
            //感冒信息
            dailyModel.coldLv = forecast.alerts?.colds()?.get(i)?.text() ?: ""
            //穿衣信息
            dailyModel.dressingLv = forecast.alerts?.dressings()?.get(i)?.text() ?: ""
            //洗车信息
            dailyModel.carWashingLv = forecast.alerts?.carWashings()?.get(i)?.text() ?: ""

            // Days 0, 1 and 2 get fixed labels for today, tomorrow and the day after tomorrow;
            // later days use calendarText.
            dailyModel.dayText = when (i) {
                0 -> "今天"
                1 -> "明天"
                2 -> "后天"
                else -> dailyModel.calendarText
            }

            //湿度
            val humidityValue = forecast.humidities?.get(i)?.value
            // Humidity is written only when the day has a value, with the same fraction-to-percent
            // step as the realtime parser.
            if (humidityValue != null) {
                dailyModel.humidity = (humidityValue * 100).roundToInt().toString() + "%"
            }

            //添加天气数据
            daysWrappers.add(dailyModel)

            //添加昼天气数据
            val dayForecastWrapper = parseForecastEntry(forecast, true, i)
            // parseForecastEntry asserts the day or night list non-null and reads it by this
            // index, so a shorter list throws here.
            dayTimeWrappers.add(dayForecastWrapper)
            val nightForecastWrapper = parseForecastEntry(forecast, false, i)
            nightWrappers.add(nightForecastWrapper)
        }

        // raw keeps the source entity next to the parsed items.
        result.raw = forecast
        return result
    }

    /**
     * 解析某一天的白天或夜间天气
     */
    @Throws(ParseException::class)
    fun parseForecastEntry(forecast: DailyForecast, isDayForecast: Boolean, position: Int): WeatherDisplayWrap {
        // Only the list selected by the flag is asserted non-null, so a missing night list matters
        // only for night calls.
        val dayNightValues = if (isDayForecast) forecast.dayValues!! else forecast.getNightValues()!!

        val forecastModel = WeatherDisplayWrap()
        val forecastValue = dayNightValues.get(position)

        // day holds the raw timestamp string here, unlike the MM/dd label set by the daily
        // parsers.
        forecastModel.day = forecastValue.date
        // A malformed timestamp raises ParseException to the caller; the @Throws annotation
        // exposes it to Java callers.
        synchronized(isoDateFormat){
            forecastModel.date = isoDateFormat.parse(forecastValue.date)
        }
        forecastModel.calendar = Calendar.getInstance().apply {
            timeInMillis = forecastModel.date!!.time
        }
        //当前天气code
        forecastModel.weatherCode = forecastValue.value!!
        //当前天气文案
        forecastModel.weatherName = AdRewardHelper.weatherName(forecastValue.value!!)
        return forecastModel
    }

    /**
     * 解析逐小时天气
     */
    fun parseHourlyForecast(forecastResult: ForecastTimeline): PresenterView {
        val result = PresenterView()
        // The datetime list sets the hour count; winds and temperatures are read by the same index
        // and must be non-null and at least as long.
        val hourly = forecastResult.getDatetimes()?.size ?: 0
        val hourlies = ArrayList<WeatherDisplayWrap>(hourly)
        result.items = hourlies

        for (i in 0 until hourly) {
            val hourly = WeatherDisplayWrap()

            val datetime = forecastResult.getDatetimes()!!.get(i)
            synchronized(isoDateFormat) {
                hourly.date = isoDateFormat.parse(datetime.date)
            }

            hourly.calendar = Calendar.getInstance().apply {
                timeInMillis = hourly.date!!.time
            }

            // HOUR_OF_DAY is taken in the device's default zone, with no zero padding: 14 gives
            // "14:00" and 8 gives "8:00".
            hourly.hour = hourly.calendar!![Calendar.HOUR_OF_DAY].toString() + ":00"

            //该小时的天气情况
            hourly.weatherCode = datetime.value!!
            //天气文案
            hourly.weatherName = AdRewardHelper.weatherName(datetime.value!!)
            //风向
            val hourlyWind = forecastResult.getHourlyWinds()!!.get(i)
            hourly.windDirect = CalendarFormatter.windDirectionText(hourlyWind.direction)
            //风级
            hourly.windLv = CalendarFormatter.windLevel(hourlyWind.speed)
            //风文案
            hourly.wind = CalendarFormatter.windText(hourlyWind.speed)

            //温度
            val temperatures = forecastResult.getHourlyTemperatures()!!.get(i)
            // Rounded the same way as the realtime temperature, and the text is built from the
            // rounded value.
            hourly.tempLv = temperatures.value!!.roundToInt()
            hourly.temperature = hourly.tempLv.toString()
            hourlies.add(hourly)
        }

        result.raw = forecastResult
        return result
    }

    /**
     * 解析每日天气，包含白天和夜间天气
     */
    fun parseDayNightForecasts(forecast: DailyForecast): List<WeatherDisplayWrap2> {
        // Builds one WeatherDisplayWrap2 per skycon entry. Each object holds the same daily fields
        // as parseDailyForecast plus that day's day and night weather.
        val forecastWrappers = mutableListOf<WeatherDisplayWrap2>()

        val days = forecast.getSkycons()?.size ?: 0

        for (i in 0 until days) {
            val dailyModel = WeatherDisplayWrap2()

            val temperature = forecast.getTemperatures()!!.get(i)
            //当天温度
            dailyModel.tempLowLv = temperature.min!!.roundToInt()
            dailyModel.tempHighLv = temperature.max!!.roundToInt()
            dailyModel.temperatureLow = dailyModel.tempLowLv.toString()
            dailyModel.temperatureHigh = dailyModel.tempHighLv.toString()
            //当天风信息
            val wind = forecast.getWinds()!!.get(i)
            val windSpeed = wind.value!!.speed
            //风速文案
            dailyModel.wind = CalendarFormatter.windText(windSpeed)
            //风级
            dailyModel.windLv = CalendarFormatter.windLevel(windSpeed)
            //风向文案
            dailyModel.windDirect = CalendarFormatter.windDirectionText(wind.value!!.direction)
            //空气质量
            val airQualities = forecast.getAirQuality()?.levels()
            if (airQualities != null){
                val airQuality = airQualities.get(i).value()!!
                dailyModel.airQualityLv = airQuality.numberValue().roundToInt()
                dailyModel.airQuality = CalendarFormatter.airQualityText(dailyModel.airQualityLv)
            }

            synchronized(isoDateFormat) {
                dailyModel.date = isoDateFormat.parse(forecast.getSkycons()!!.get(i).date)
            }

            synchronized(dayShortDateFormat) {
                // The MM/dd label comes from the skycon date before date is reassigned further
                // down.
                dailyModel.day = dayShortDateFormat.format(dailyModel.date)
            }
            dailyModel.calender = Calendar.getInstance().apply {
                timeInMillis = dailyModel.date!!.time
            }

            // The weather code and name set from the skycon here are replaced by the day entry's
            // values below.
            val dayWeather = forecast.getSkycons()!!.get(i)
            //当前天气code
            dailyModel.weatherCode = dayWeather.value!!
            //当前天气文案
            dailyModel.weatherName = AdRewardHelper.weatherName(dayWeather.value!!)

            val sunTime = forecast.getSunTimes()!!.get(i)
            if (sunTime != null) {
                //当前日期日升时间
                dailyModel.sunRiseTime = sunTime.sunrise.time
                //当前日期日落时间
                dailyModel.sunSetTime = sunTime.sunset.time
            }

            //紫外线信息
            dailyModel.uv = forecast.alerts?.uvs()?.get(i)?.text() ?: ""
            //舒适信息
            dailyModel.comfortLv = forecast.alerts?.comforts()?.get(i)?.text() ?: ""
            //感冒信息
            dailyModel.coldLv = forecast.alerts?.colds()?.get(i)?.text() ?: ""
            //穿衣信息
            dailyModel.dressingLv = forecast.alerts?.dressings()?.get(i)?.text() ?: ""
            //洗车信息
            dailyModel.carWashingLv = forecast.alerts?.carWashings()?.get(i)?.text() ?: ""
            //湿度
            val humidityValue = forecast.humidities?.get(i)?.value
            if (humidityValue != null) {
                dailyModel.humidity = (humidityValue * 100).roundToInt().toString() + "%"
            }

            // Both lists are asserted non-null on every iteration and must cover every skycon
            // index.
            val dayValues = forecast.dayValues!!
            val nightValues = forecast.getNightValues()!!

            //白天天气
            val dayValue = dayValues.get(i)
            synchronized(isoDateFormat) {
                // date is reassigned first to the day entry's time and then to the night entry's,
                // so at the end date and calender describe the night entry, while day keeps the
                // skycon label.
                dailyModel.date = isoDateFormat.parse(dayValue.date)
            }
            //当前天气code
            dailyModel.weatherCode = dayValue.value!!
            //当前天气文案
            dailyModel.weatherName = AdRewardHelper.weatherName(dayValue.value!!)

            //夜间天气
            val nightValue = nightValues.get(i)
            synchronized(isoDateFormat) {
                dailyModel.date = isoDateFormat.parse(
                    nightValue.date
                )
            }
            // Rebuilt from the night timestamp, replacing the calendar made from the skycon date
            // earlier in the loop.
            dailyModel.calender = Calendar.getInstance().apply {
                timeInMillis = dailyModel.date!!.time
            }

            //夜间天气code
            dailyModel.weatherCodeNight = nightValue.value!!
            //夜间天气文案
            dailyModel.weatherNameNight = AdRewardHelper.weatherName(nightValue.value!!)

            forecastWrappers.add(dailyModel)
        }
        // The list is empty when the forecast has no skycons.
        return forecastWrappers
    }

}
