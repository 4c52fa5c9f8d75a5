package oO0OOO0O.o00o00o.o00o00o

import com.google.gson.Gson

// The app's shared Gson, and JSON reading with it.
object o00o00o {
    @JvmField
    var ooooOOo: Gson = Gson()

    @JvmStatic
    fun <T> o0oOOo(json: String?, type: Class<T>): T = ooooOOo.fromJson(json, type)

    @JvmStatic
    fun <T> o0OoO00o(json: String?, type: Class<T>): T = o0oOOo(json, type)
}
