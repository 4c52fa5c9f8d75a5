/*
 * Pairs an inherited date with a generic value, null when the JSON omits it.
 */
package app.network.entity.weather

import com.google.gson.annotations.SerializedName

class DateValue<T> : DateEntry() {
    @SerializedName("value")
    var value: T? = null
        private set
}
