/*
 * Adds to PrimaryHolder a minutely payload of type T and a private forecast_keypoint string that
 * nothing here reads.
 */
package app.network.entity.weather

import com.google.gson.annotations.SerializedName

class MinutelyWeather<T> : PrimaryHolder<T>() {

    @SerializedName("minutely")
    var minutely: T? = null
        private set

    @SerializedName("forecast_keypoint")
    private var forecastKeypoint: String? = ""
}
