/*
 * Writes content to the cache file that NewsCache resolves for news and text.
 */
package app.news.baidu

import app.storage3.FileIO

/**
 * 写入历史协程任务类
 */
class WriteHistoryCoroutine(
    private val content: String?,
    private val news: NewsCache,
    private val text: String
) {
    /**
     * 执行写入操作
     */
    fun run(): Boolean {
        // Null or empty content skips the write and returns false, as does a failed write.
        if (!content.isNullOrEmpty()) {
            val cacheFile = NewsCache.getCacheFile(news, text)
            if (FileIO.writeFile(cacheFile.path, content)) {
                return true
            }
        }
        return false
    }
}
