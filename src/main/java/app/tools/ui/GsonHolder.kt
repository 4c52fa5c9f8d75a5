package app.tools.ui

import com.google.gson.Gson

/** The Gson instance that the tools share. */
object GsonHolder {
    val gson = Gson()
}
