package jsonutil.core.parse

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** Reads a JSON array into a list of [type]. */
object JsonListParser {
    fun <T> parseList(json: String, type: Class<T>): List<T>? =
        Gson().fromJson<List<T>>(json, TypeToken.getParameterized(List::class.java, type).type)
}
