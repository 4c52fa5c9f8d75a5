package oO0OOO0O.o00o00o.o00o00o

import com.google.gson.Gson

// The app's shared Gson, and JSON reading with it.
object GsonHolder {
    @JvmField
    var gson: Gson = Gson()

    @JvmStatic
    fun <T> fromJson(json: String?, type: Class<T>): T = gson.fromJson(json, type)
}
