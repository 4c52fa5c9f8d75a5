/*
 * Adds the "realtime" payload of type T to the inherited primary string.
 */
package app.network.entity.weather

import com.google.gson.annotations.SerializedName

class RealtimeValue<T> : PrimaryHolder<T>() {
    @SerializedName("realtime")
    var realtime: T? = null
        private set
}
