/*
 * Base class mapping the JSON "primary" string, shared by RealtimeValue.
 */
package app.network.entity.weather

import com.google.gson.annotations.SerializedName

open class PrimaryHolder<T> {
    @SerializedName("primary")
    private var primary: String = ""
}
