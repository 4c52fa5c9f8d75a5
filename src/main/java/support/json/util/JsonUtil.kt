/*
 * Parses JSON into objects or lists with one shared Gson.
 */
package support.json.util

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object JsonUtil {
    private val gson = Gson()

    fun <T> fromJson(json: String?, type: Class<T>): T = gson.fromJson(json, type)

    /**
     * The parameterized List type lets Gson build elements of type.
     */
    fun <T> fromJsonList(json: String, type: Class<T>): List<T> =
        gson.fromJson(json, TypeToken.getParameterized(List::class.java, type).type)
}
