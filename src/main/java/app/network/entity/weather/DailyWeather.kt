/*
 * Gson holder that adds a daily payload of type T to PrimaryHolder.
 */
package app.network.entity.weather

import com.google.gson.annotations.SerializedName

class DailyWeather<T> : PrimaryHolder<T>() {
    @SerializedName("daily")
    var daily: T? = null
        private set
}
