package app.util.text2

import app.cache.model.PageEntry

object TextUtils2 {
    fun PageEntry.textOrFallback(): String {
        return if (getDecodedPath().isNullOrEmpty()) getDecodedTitle().orEmpty() else getDecodedPath()!!
    }
}
