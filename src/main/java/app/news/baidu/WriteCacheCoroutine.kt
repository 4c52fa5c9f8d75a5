/*
 * Serializes a news list to JSON with Gson and writes it to the key's cache file, returning
 * FileIO's result.
 */
package app.news.baidu

import app.registry.model.ContentInfo
import app.storage3.FileIO
import com.google.gson.Gson

/**
 * WriteCache - coroutine version
 */
private fun writeCacheCoroutine(newsList: List<ContentInfo>, cacheFiles: News360Impl, cacheKey: String): Boolean {
    val json = try {
        Gson().toJson(newsList)
    } catch (e: Exception) {
        e.printStackTrace()
        // A serialization failure gives null, so nothing is written and false is returned.
        null
    }
    if (json != null) {
        return FileIO.writeFile(cacheFiles.getCacheFile(cacheKey).path, json)
    }
    return false
}
