/*
 * Base for entries keyed by a date string, empty until Gson reads "date".
 */
package app.network.entity.weather

import com.google.gson.annotations.SerializedName

open class DateEntry {
    @SerializedName("date")
    var date: String = ""
        private set
}
