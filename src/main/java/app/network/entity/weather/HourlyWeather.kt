/*
 * Adds to PrimaryHolder an hourly payload of type T and a private forecast_keypoint string that
 * nothing here reads.
 */
package app.network.entity.weather

import com.google.gson.annotations.SerializedName

class HourlyWeather<T> : PrimaryHolder<T>() {
    @SerializedName("hourly")
    var hourly: T? = null
        private set

    @SerializedName("forecast_keypoint")
    private var forecastKeypoint: String? = ""
}
