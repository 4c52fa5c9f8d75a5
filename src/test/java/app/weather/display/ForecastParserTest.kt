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
}
