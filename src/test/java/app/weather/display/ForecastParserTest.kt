package app.weather.display

import app.network.entity.weather.RealtimeWeather
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

class ForecastParserTest {

    private fun realtime(json: String) = Gson().fromJson(json, RealtimeWeather::class.java)

    @Test
    fun currentConditionsAreRoundedAndNamed() {
        val display = ForecastParser().parseCurrentConditions(realtime(
            """{"temperature":23.5,"humidity":0.215,"pressure":101325,"skycon":"LIGHT_RAIN",
               "wind":{"speed":25.0,"direction":92.0},"air_quality":{"aqi":{"chn":120}},
               "life_index":{"ultraviolet":{"index":9},"comfort":{"desc":"舒适"}}}"""))

        assertEquals("24", display.temperature)
        assertEquals("22%", display.humidity)
        assertEquals("101.3kPa", display.pressure)
        assertEquals("小雨", display.weatherName)
        assertEquals("东风", display.windDirect)
        assertEquals(4, display.windLv)
        assertEquals("轻度污染", display.airQuality)
        // An index past the known levels shows the last one.
        assertEquals("很强", display.uv)
        assertEquals("舒适", display.comfortLv)
    }

    @Test
    fun windAndAirQualityBandsMeetAtTheirEdges() {
        assertEquals("北风", CalendarFormatter.windDirectionText(350.0))
        assertEquals(0, CalendarFormatter.windLevel(0.5))
        assertEquals(1, CalendarFormatter.windLevel(1.0))
        assertEquals(12, CalendarFormatter.windLevel(130.0))
        assertEquals("优", CalendarFormatter.airQualityText(50))
        assertEquals("良", CalendarFormatter.airQualityText(51))
        assertEquals("严重污染", CalendarFormatter.airQualityText(301))
    }
}
