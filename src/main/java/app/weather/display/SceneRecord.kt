package app.weather.display

import app.weather.R

/** The icon for each sky condition code of the weather server. */
object SceneRecord {

    private fun icon(skycon: String): Int = when {
        skycon.startsWith("CLEAR") -> R.drawable.ic_sunny_small
        // Fog goes with the clouds, as the home's background groups it (WeatherBgFragment).
        skycon.contains("CLOUDY") || skycon == "FOG" -> R.drawable.ic_weather_cloudy
        skycon.endsWith("RAIN") -> R.drawable.ic_weather_rain
        skycon.endsWith("SNOW") -> R.drawable.ic_weather_snow
        skycon.isEmpty() -> R.drawable.ic_sunny_small
        else -> R.drawable.ic_weather_haze
    }

    fun iconFor(skycon: String): Int = icon(skycon)

    fun iconRes(skycon: String): Int = icon(skycon)

    fun itemIconRes(skycon: String): Int = icon(skycon)

    fun headerIconRes(skycon: String): Int = icon(skycon)
}
