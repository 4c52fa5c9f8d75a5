/*
 * Pairs an inherited datetime with a generic value, null when the JSON omits it.
 */
package app.network.entity.weather

import com.google.gson.annotations.SerializedName

class ValueEntry<T> : DatetimeEntry() {
    @SerializedName("value")
    var value: T? = null
        private set
}
