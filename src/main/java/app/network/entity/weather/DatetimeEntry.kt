/*
 * Base for entries keyed by a datetime string, defaulting to empty.
 */
package app.network.entity.weather

import com.google.gson.annotations.SerializedName

open class DatetimeEntry {
    @SerializedName("datetime")
    var datetime: String = ""
        private set
}
