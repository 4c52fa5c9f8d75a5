/*
 * Feeds Gson-parsed weather responses to ForecastParser and checks the display values it builds
 * for current conditions, days, hours and day/night halves. Hours, weekdays and number formats
 * come from the default zone and locale. So @Before sets Shanghai time and the China locale, and
 * @After puts back the ones saved when the class was made. The last day-label check swaps in a
 * zone of its own, which @After also undoes.
 */
package app.weather.display

import app.network.entity.weather.DailyForecast
import app.network.entity.weather.ForecastTimeline
import app.network.entity.weather.RealtimeWeather
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import java.util.Calendar
import java.util.Locale
import java.util.SimpleTimeZone
import java.util.TimeZone

class ForecastParserTest {

    /**
     * Parses a realtime JSON string into the same entity type that the app's network layer uses.
     */
    private fun realtime(json: String) = Gson().fromJson(json, RealtimeWeather::class.java)

    // Hours and weekdays are read in the device's zone, decimals in its language; the forecasts below are given in +0800.
    private val deviceZone = TimeZone.getDefault()
    private val deviceLocale = Locale.getDefault()

    @Before
    fun chinaTime() {
        // Shanghai's offset equals the +0800 the forecasts carry, so a forecast's hour reads back
        // unchanged.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"))
        Locale.setDefault(Locale.CHINA)
    }

    @After
    fun restoreZone() {
        TimeZone.setDefault(deviceZone)
        Locale.setDefault(deviceLocale)
    }

    private fun daily(json: String) = Gson().fromJson(json, DailyForecast::class.java)

    /** Four days from 2026-12-16, a Wednesday; [extra] adds lists to the forecast. */
    private fun fourDays(extra: String): DailyForecast {
        // Joins item's output for days 16 through 19 into one JSON array, giving each daily list
        // four entries in the same day order.
        fun each(item: (Int) -> String) = (16..19).joinToString(",", "[", "]") { item(it) }
        return daily(
            """{"skycon":${each { """{"date":"2026-12-${it}T00:00+0800","value":"CLEAR_DAY"}""" }},
               "skycon_08h_20h":${each { """{"date":"2026-12-${it}T08:00+0800","value":"CLOUDY"}""" }},
               "skycon_20h_32h":${each { """{"date":"2026-12-${it}T20:00+0800","value":"LIGHT_RAIN"}""" }},
               "temperature":${each { """{"max":12.4,"min":2.1}""" }},
               "wind":${each { """{"avg":{"speed":10.0,"direction":90.0}}""" }},
               "astro":${each { "null" }},"life_index":{}$extra}"""
        )
    }

    @Test
    fun currentConditionsAreRoundedAndNamed() {
        val display = ForecastParser().parseCurrentConditions(realtime(
            """{"temperature":23.5,"humidity":0.215,"pressure":101325,"skycon":"LIGHT_RAIN",
               "wind":{"speed":25.0,"direction":70.0},"air_quality":{"aqi":{"chn":120}},
               "life_index":{"ultraviolet":{"index":6},"comfort":{"desc":"舒适"}}}"""))

        // 23.5 rounds up to 24.
        assertEquals("24", display.temperature)
        // 0.215 is 21.5 %, shown rounded as 22 %.
        assertEquals("22%", display.humidity)
        // 101325 Pa is 101.325 kPa, shown with one decimal.
        assertEquals("101.3kPa", display.pressure)
        assertEquals("小雨", display.weatherName)
        // A wind from 70° is named as an east wind.
        assertEquals("东风", display.windDirect)
        // A speed of 25 maps to wind level 4.
        assertEquals(4, display.windLv)
        // An AQI of 120 falls in the 101–150 band of the China scale, "light pollution".
        assertEquals("轻度污染", display.airQuality)
        // An index past the known levels shows the last one.
        assertEquals("很强", display.uv)
        assertEquals("舒适", display.comfortLv)
    }

    @Test
    fun dailyDaysAreLabelledByPlaceAndKeepEachDaysHumidityAndAir() {
        // Humidity comes as one value, an empty object and two nulls. AQI comes as one object per
        // day.
        val days = ForecastParser().parseDailyForecast(fourDays(
            ""","humidity":[{"avg":0.654},{},null,null],
               "air_quality":{"aqi":[{"avg":{"chn":50.4}},{"avg":{"chn":160}},{"avg":{"chn":0}},{"avg":{"chn":0}}]}"""
        )).items!!

        // The first three days are named, the later ones by their weekday.
        assertEquals(listOf("今天", "明天", "后天", "周六"), days.map { it.dayText })
        // Each day is shown as month/day of its date.
        assertEquals(listOf("12/16", "12/17", "12/18", "12/19"), days.map { it.day.toString() })
        // A day without humidity shows none.
        assertEquals(listOf("65%", "", "", ""), days.map { it.humidity.toString() })
        // 50.4 comes out as the whole number 50; 160 is kept as is.
        assertEquals(listOf(50, 160), days.take(2).map { it.airQualityLv })
        // An AQI of 50 is the top, "excellent" band.
        assertEquals("优", days[0].airQuality)
    }

    @Test
    fun hoursAreShownOnTheHourOfTheDevicesClock() {
        // Two hourly slots, each lining up by index with one wind and one temperature entry.
        val hours = ForecastParser().parseHourlyForecast(Gson().fromJson(
            """{"skycon":[{"datetime":"2026-12-16T07:30+0800","value":"CLEAR_DAY"},
                          {"datetime":"2026-12-16T19:00+0800","value":"LIGHT_RAIN"}],
               "wind":[{"speed":1.0,"direction":0.0},{"speed":30.0,"direction":180.0}],
               "temperature":[{"value":3.4},{"value":-2.6}]}""",
            ForecastTimeline::class.java
        )).items!!

        // 7:30 shows as "7:00": the minutes are dropped to the hour, and the hour has no leading
        // zero.
        assertEquals(listOf("7:00", "19:00"), hours.map { it.hour.toString() })
        // -2.6 becomes -3, so values are rounded to the nearest whole number rather than cut
        // toward zero, which would give -2.
        assertEquals(listOf("3", "-3"), hours.map { it.temperature.toString() })
        // A speed of 1 is level 1 and a speed of 30 is level 5.
        assertEquals(listOf("1级", "5级"), hours.map { it.wind.toString() })
        assertEquals("小雨", hours[1].weatherName)
    }

    @Test
    fun theDayAfterTomorrowIsNamedSoWhenTomorrowIsAnHourShort() {
        // Clocks go forward at noon tomorrow, so the day after begins 47 hours after today does.
        val tomorrow = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { add(Calendar.DAY_OF_YEAR, 1) }
        // The zone has a raw offset of 0 and one hour of daylight saving. Saving starts at noon
        // tomorrow and ends at noon on the 1st, six months later; the % 12 keeps that month valid
        // past December. A day-of-week of 0 makes both rules exact calendar days.
        TimeZone.setDefault(SimpleTimeZone(0, "short", tomorrow[Calendar.MONTH], tomorrow[Calendar.DAY_OF_MONTH], 0, 12 * 3600000,
            (tomorrow[Calendar.MONTH] + 6) % 12, 1, 0, 12 * 3600000))
        // Midnight two days from now is only 47 hours after midnight today. A label taken from
        // elapsed time divided by 24 hours would come out as 1 here.
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 2); set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0) }

        assertEquals("后天", WeatherDisplayWrap2().apply { calender = day }.getDayLabel())
    }

    @Test
    fun dayAndNightForecastsTakeEachHalfsWeather() {
        // No extra lists: only the sky, temperature, wind and astro entries are given.
        val days = ForecastParser().parseDayNightForecasts(fourDays(""))

        assertEquals(4, days.size)
        // The second of the four days, with the same month/day form as the daily list.
        assertEquals("12/17", days[1].day)
        // The day half takes its weather from skycon_08h_20h.
        assertEquals("CLOUDY", days[1].weatherCode)
        // The night half takes its weather from skycon_20h_32h and names it like any other code.
        assertEquals("LIGHT_RAIN", days[1].weatherCodeNight)
        assertEquals("小雨", days[1].weatherNameNight)
    }
}
