/*
 * Builds a new Gson with default settings on each call.
 */
package app.json

import com.google.gson.Gson

object GsonProvider {
    fun createGson(): Gson = Gson()
}
