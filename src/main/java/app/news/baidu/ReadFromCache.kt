package app.news.baidu

import app.registry.model.ContentInfo
import app.storage3.FileIO
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

// Loads the cached news list; null when nothing is cached or the JSON cannot be parsed
fun News360Impl.readFromCache(url: String): List<ContentInfo>? {
    val json = FileIO.readFile(News360Impl.getCacheFile(this, url).path)
    return if (json.isNullOrEmpty()) null else {
        val type = object : TypeToken<List<ContentInfo>>() {}.type
        try {
            Gson().fromJson<List<ContentInfo>>(json, type)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
