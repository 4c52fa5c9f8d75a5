/*
 * Gives an entry's decoded path, or its decoded title when the path is null or empty.
 */
package app.util.text2

import app.cache.model.PageEntry

object TextUtils2 {
    fun PageEntry.textOrFallback(): String {
        return if (decodedPath.isNullOrEmpty()) decodedTitle else decodedPath
    }
}
