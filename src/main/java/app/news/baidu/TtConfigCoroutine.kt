/*
 * Downloads a config by id through the lazily created DownloadService and returns the response
 * body as text.
 */
package app.news.baidu

import app.network2.DownloadService
import retrofit2.await

/**
 * TtConfig - coroutine version
 */
private suspend fun ttConfigCoroutine(config: NewsCache, configId: String): String {
    try {
        val body = (config.lazyInstance.value as DownloadService).downloadFile(configId).await()
        return body.string()
    } catch (e: Exception) {
        // Failures are printed and yield an empty string.
        e.printStackTrace()
    }
    return ""
}
