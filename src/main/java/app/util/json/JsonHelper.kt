package app.util.json

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken

object JsonHelper {
    private val gson = Gson()

    fun gson(): Gson = gson

    /** The list that [json] holds; null for null or malformed JSON. */
    fun <T> parseList(json: String?, type: Class<T>): List<T>? = try {
        gson.fromJson(json, TypeToken.getParameterized(List::class.java, type).type)
    } catch (e: JsonParseException) {
        null
    }
}
